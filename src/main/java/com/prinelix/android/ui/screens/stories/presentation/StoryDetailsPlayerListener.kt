/*
 * Turns player callbacks into view-model state for the current story. Errors and readiness set the
 * isError flag on a Video media state and write the player's duration and a ready flag into the
 * progress. Loading changes toggle the progress indicator, and the end of playback moves to the
 * next story only while the timer is running.
 */
package com.prinelix.android.ui.screens.stories.presentation

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import com.prinelix.android.utils.logError
import kotlinx.coroutines.flow.update

class StoryDetailsPlayerListener(
    private val viewModel: StoryDetailsViewModel
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        viewModel.logError(message = "onPlayerError")

        viewModel.hideProgress()

        viewModel.viewModelFlows.run {
            // Only a Video state carries isError; any other media state is returned unchanged.
            mediaState.update {
                (it as? StoryMediaState.Video)?.copy(isError = true) ?: it
            }

            // Only the length and the ready flag change; the rest of the progress is kept
            viewModel.applyProgress(
                progress.value.copy(
                    fullLength = viewModel.exoPlayer.duration,
                    isStoryReady = false
                )
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> Unit
            Player.STATE_ENDED -> {
                viewModel.run {
                    // Any timer state other than IN_PROGRESS leaves the story where it is when the
                    // video ends.
                    if (viewModelFlows.timerState.value == StoryTimerState.IN_PROGRESS) {
                        goToNextStory()
                    }
                }
            }

            Player.STATE_READY -> {
                viewModel.viewModelFlows.run {
                    mediaState.update {
                        (it as? StoryMediaState.Video)?.copy(isError = false) ?: it
                    }
                }

                viewModel.hideProgress()

                // Setting the player's duration and isStoryReady to true gives the progress its
                // full length, the reverse of the error path.
                viewModel.viewModelFlows.run {
                    viewModel.applyProgress(
                        progress.value.copy(
                            fullLength = viewModel.exoPlayer.duration,
                            isStoryReady = true
                        )
                    )
                }
            }

            Player.STATE_BUFFERING -> viewModel.showProgress()
            else -> Unit
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            viewModel.showProgress()
        } else {
            viewModel.hideProgress()
        }
    }
}
