/*
 * Logs a subscribe-tap analytics event for the current video, flagging whether it has a
 * description and a non-empty reference list; nothing is logged without a current video.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal suspend fun LessonViewModel.setInfoBottomSheetVisible() {
    val video = (this.viewModelFlows as LessonFlows).currentVideo() ?: return
    val course = this.loadCourse()
    this.amplitudeAnalyticsController.trackSubscribeTap(
        contentId = course?.id.orEmpty(),
        lessonId = course?.englishName.orEmpty(),
        videoId = video.lessonId.orEmpty(),
        featureId = video.id,
        isDescriptionAvailable = video.description != null,
        isFeaturesAvailable = video.references?.isEmpty() == false,
    )
}
