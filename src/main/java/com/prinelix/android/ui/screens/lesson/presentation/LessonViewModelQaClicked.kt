/*
 * Reports the current video's teacher answer count as a streak, with course and lesson details.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.course.Course
import com.prinelix.android.models.lesson.video.Video

internal suspend fun LessonViewModel.onQAClicked() {
    // Nothing is tracked when no video is current.
    val video: Video = viewModelFlows.currentVideo() ?: return
    val course: Course? = loadCourse()
    // A missing course or lesson id is sent as an empty string.
    analyticsController.trackStreakCount(
        streakCount = video.teacherContentAnswersCount,
        courseId = course?.id ?: "",
        courseTitle = course?.englishName ?: "",
        lessonId = video.getLessonId() ?: "",
        videoId = video.id
    )
}
