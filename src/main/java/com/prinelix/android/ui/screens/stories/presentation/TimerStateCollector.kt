/*
 * Drives the view model's ExoPlayer from story timer states: FORBIDDEN stops and rewinds,
 * IN_PROGRESS prepares and plays, PAUSE pauses.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import kotlinx.coroutines.flow.FlowCollector

internal class TimerStateCollector(
    private val viewModel: StoryDetailsViewModel
) : FlowCollector<StoryTimerState> {
    override suspend fun emit(value: StoryTimerState) {
        val nullCheck = viewModel.exoPlayer
        when (value) {
            StoryTimerState.FORBIDDEN -> {
                nullCheck.stop()
                // Seeking is skipped when the playlist is empty, so the rewind only happens with
                // an item loaded.
                if (viewModel.exoPlayer.mediaItemCount > 0) {
                    viewModel.exoPlayer.seekTo(0)
                }
            }

            StoryTimerState.IN_PROGRESS -> {
                // stop leaves the player idle, so prepare is needed before play can resume after
                // FORBIDDEN.
                if (nullCheck.mediaItemCount > 0) {
                    nullCheck.prepare()
                }
                nullCheck.play()
            }

            StoryTimerState.PAUSE -> nullCheck.pause()
        }
    }
}
