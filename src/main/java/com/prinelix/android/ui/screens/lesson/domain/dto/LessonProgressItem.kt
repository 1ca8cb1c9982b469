/*
 * Lesson progress entry with a score; either of the memorize and question progress values may be
 * null.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

data class LessonProgressItem(
    val lessonName: String,
    val score: Int,
    val memorizeProgress: Int?,
    val questionsProgress: Int?,
) : ILessonProgressItem {
    companion object
}
