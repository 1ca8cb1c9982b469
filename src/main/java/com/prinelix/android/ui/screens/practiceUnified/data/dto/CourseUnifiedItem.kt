/*
 * Describes one immutable practice entry with its title, progress value and completed and locked
 * flags.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

import androidx.compose.runtime.Immutable

@Immutable
data class CourseUnifiedItem(
    val id: String,
    val title: String,
    val progress: Int,
    val isCompleted: Boolean,
    val isLocked: Boolean
)
