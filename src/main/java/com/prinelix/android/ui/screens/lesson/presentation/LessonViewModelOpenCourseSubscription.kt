/*
 * Logs a subscribe tap from the content page for this course, pauses lesson content, then opens
 * the course's subscription.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation

internal suspend fun LessonViewModel.openCourseSubscription() {
    this.amplitudeAnalyticsController.trackSubscribeButton(SubscribeButtonLocation.CONTENT_PAGE, this.courseId)
    this.lessonContentController.pauseContent()
    this.courseController.openSubscription(this.courseId)
}
