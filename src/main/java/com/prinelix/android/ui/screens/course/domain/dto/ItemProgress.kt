/*
 * Holds a completed count and a total as plain, unchecked Ints.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class ItemProgress(
    val completed: Int,
    val total: Int
)
