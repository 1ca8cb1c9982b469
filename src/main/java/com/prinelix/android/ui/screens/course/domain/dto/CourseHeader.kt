/*
 * Immutable course screen header whose fields all default, so an empty header has blank strings
 * and both flags false.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class CourseHeader(
    val courseName: String = "",
    val searchable: Boolean = false,
    val productImage: String = "",
    val backgroundImage: String = "",
    val isLiveNow: Boolean = false
)
