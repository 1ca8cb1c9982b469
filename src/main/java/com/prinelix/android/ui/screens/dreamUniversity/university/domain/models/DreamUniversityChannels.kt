/*
 * Holds a university's website and social media links, each of which may be null.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class DreamUniversityChannels(
    val websiteUrl: String?,
    val twitterUrl: String?,
    val facebookUrl: String?,
    val instagramUrl: String?
)
