/*
 * Ties lesson playback to the host lifecycle: pausing pauses the video, destroying skips the
 * pre-roll, and resuming either shows already loaded video content or retries the selected
 * content.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

internal class LessonViewModelLifecycleObserver(
    private val viewModel: LessonViewModel
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewModel.skipPreRollOnLeave()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.videoContentController.pause()
    }

    /**
     * A missing job counts as inactive, so a null selectedContentJob still lets the practice
     * update run.
     */
    private fun Job?.isActive(): Boolean {
        return this != null && this.isActive
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Practice is refreshed only while the list shows lesson progress and no content job is
        // still running.
        if (viewModel.viewModelFlows.contentListState.value.isLessonProgress()) {
            if (!viewModel.selectedContentJob.isActive()) {
                viewModel.possiblyUpdateLessonPractice()
            }
        }
        if (viewModel.isVideoMode()) {
            val video = viewModel.viewModelFlows.currentVideo()
            // Content that was already loaded is shown instead of being requested again.
            if (video?.preLoadedContent != null) {
                viewModel.showPreLoadedContent()
                // Returning here skips retrySelectedContent, so preloaded video is not requested
                // again.
                return
            }
        }
        viewModel.retrySelectedContent()
    }
}
