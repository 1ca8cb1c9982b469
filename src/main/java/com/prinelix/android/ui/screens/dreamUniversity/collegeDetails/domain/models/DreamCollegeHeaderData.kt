package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models

import androidx.compose.runtime.Immutable

/**
 * College header data:
 *
 * - mandatory university and college names
 * - optional logo image
 */
@Immutable
data class DreamCollegeHeaderData (
    val universityName: String = "",
    val logoImage: String? = null,
    val collegeName: String = "",
    val hasUniversityButton: Boolean = true,
)
