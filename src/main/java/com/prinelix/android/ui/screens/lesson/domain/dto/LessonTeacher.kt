/*
 * Teacher data for a lesson, supplying the name and optional avatar fields that ITeacherItem
 * requires.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.ui.common.widjets.ITeacherItem

data class LessonTeacher(
    override val fullName: String,
    override val avatarUrl: String?,
    override val firstName: String,
) : ITeacherItem
