/*
 * Practice menu data: optional overall progress values, per-lesson items and optional forgotten
 * counts.
 */
package com.prinelix.android.models.course

data class CourseUnifiedPracticeMenu(
    val memoriseProgress: Int?,
    val questionsProgress: Int?,
    val practiceItems: List<CourseUnifiedPracticeItem>,
    val forgottenQuestionsCount: Int?,
    val forgottenFlashcardsCount: Int?
)
