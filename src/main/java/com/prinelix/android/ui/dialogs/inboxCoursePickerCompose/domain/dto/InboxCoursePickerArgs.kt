/*
 * Carries the courses to list and the id of the course that is already selected.
 */
package com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class InboxCoursePickerArgs(
    val selectedCourseId: String?,
    val courses: ImmutableList<CourseFilterItem>,
)
