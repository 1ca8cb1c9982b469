/*
 * Loads the course and logs a reminder-set event; a null course yields an empty id and name.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal suspend fun LessonViewModel.openLessonFlashcards(lessonId: String) {
    val course = this.loadCourse()
    this.amplitudeAnalyticsController.trackReminderSet(
        contentId = course?.id.orEmpty(),
        lessonId = course?.englishName.orEmpty(),
        videoId = lessonId,
    )
}
