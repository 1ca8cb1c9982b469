/*
 * Immutable display data for a lesson: an image resource, an optional material name and the lesson
 * name.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class LessonInfoDto(
    @DrawableRes val imageRes: Int,
    val materialName: String?,
    val lessonName: String,
)
