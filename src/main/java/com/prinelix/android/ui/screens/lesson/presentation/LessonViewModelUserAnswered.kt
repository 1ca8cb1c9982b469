/*
 * After an in-video answer, waits 300 ms, closes overlays, resumes playback and opens comments
 * collapsed.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import kotlinx.coroutines.delay

internal suspend fun LessonViewModel.onUserAnsweredQuestionInVideo() {
    delay(300L)
    lessonContentController.closeOverlays()
    lessonContentController.resumeVideo()
    openComments(FullscreenCommentButtonState.COLLAPSED)
}
