/*
 * Holds a university header: a required name plus an optional logo image and description.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class DreamUniversityHeader(
    val name: String,
    val logoImage: String?,
    val description: String?
)
