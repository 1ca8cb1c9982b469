/*
 * Groups an immutable list of teachers with a course name, and both fields are required.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import com.prinelix.android.ui.screens.course.presentation.components.Teacher
import kotlinx.collections.immutable.ImmutableList

data class TeacherSelectorState(
    val teachers: ImmutableList<Teacher>,
    val courseName: String
)
