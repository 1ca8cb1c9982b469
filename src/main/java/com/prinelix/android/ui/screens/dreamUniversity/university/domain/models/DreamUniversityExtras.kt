/*
 * Holds the optional extras of a university page; for now only its video link, which may be null.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class DreamUniversityExtras(
    val videoUrl: String?
)
