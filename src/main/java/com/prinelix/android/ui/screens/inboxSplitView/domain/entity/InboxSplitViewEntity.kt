/*
 * Prepares a lesson's video for the inbox split view. It configures the video controller,
 * publishes player arguments to selectedDiscussionFlow, then loads the same video into the
 * controller. The auto-save flag decides whether the controller gets SAVE_VIDEO_PROGRESS.
 */
package com.prinelix.android.ui.screens.inboxSplitView.domain.entity

import android.content.SharedPreferences
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Runs setup on every call before loadVideo, so the controller's scope and features are reset
 * before each lesson's video, or null, is loaded.
 */
suspend fun setupLessonContent(
    flows: InboxSplitViewFlows,
    lessonContent: LessonContent?,
    preferences: SharedPreferences,
    videoContentController: VideoContentController,
    isRealDetailView: Boolean,
    isProgressVideoAutoSavedEnabled: Boolean,
    isFullscreen: Boolean,
    coroutineScope: CoroutineScope
) {
    val video = lessonContent.asVideoContent?.video

    // Progress saving is only enabled when it is not auto-saved elsewhere
    if (isProgressVideoAutoSavedEnabled) {
        videoContentController.setup(coroutineScope)
    } else {
        videoContentController.setup(
            coroutineScope,
            VideoPlayerFeature.SAVE_VIDEO_PROGRESS
        )
    }

    if (video == null) {
        // With no video, the published arguments are cleared and the controller is given null, so
        // nothing from the previous lesson keeps playing.
        flows.selectedDiscussionFlow.value = null
        videoContentController.loadVideo(null)
    } else {
        // The value the controller resolves is used as the playback speed of the published video.
        val speed = videoContentController.resolveFeature(video)
        val playerVideo = video.toVideoPlayerVideo(
            sharedPreferences = preferences,
            withTitle = true
        )
        flows.selectedDiscussionFlow.value = VideoPlayerArgs(
            video = playerVideo.copy(speed = speed),
            playWhenReady = false,
            canCancelFullscreen = !isRealDetailView && !isProgressVideoAutoSavedEnabled && !isFullscreen
        )
        videoContentController.loadVideo(video)
    }
}

/**
 * Recomputes the flag without the fullscreen state. A null value stays null, so nothing is
 * published when no video is selected.
 */
fun InboxSplitViewFlows.updateSaveProgress(isProgressVideoAutoSavedEnabled: Boolean, isRealDetailView: Boolean) = selectedDiscussionFlow.update {
    it?.copy(canCancelFullscreen = !isProgressVideoAutoSavedEnabled && !isRealDetailView)
}
