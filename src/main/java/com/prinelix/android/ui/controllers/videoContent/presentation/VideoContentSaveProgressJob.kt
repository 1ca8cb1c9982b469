/*
 * Saves the given playback position and completion flag for the video held in the shared state,
 * through the lesson content controller; it does nothing when no video is set.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

private class VideoContentSaveProgressJob(
    private val controller: VideoContentController,
    private val currentPositionInMillis: Long,
    private val isCompleted: Boolean,
    private val state: VideoContentControllerFlow,
) {
    fun run() {
        val video = state.video
        if (video != null) {
            controller.lessonContentController.updateVideoProgress(currentPositionInMillis.toInt(), isCompleted, video)
        }
    }
}
