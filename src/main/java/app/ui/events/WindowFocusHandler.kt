/*
 * Requests a media reload when the player's window regains focus. Losing focus sets isMediaReady.
 * On regaining focus, reloadEvent is posted only if a media source exists, isMediaReady is true,
 * isPlayingLive is explicitly false and resumeOnForeground is true.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class WindowFocusHandler(
    private val videoPlayerView: VideoPlayerView
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        videoPlayerView.apply {
            (videoPlayerViewModel.state as VideoPlayerViewState).run {
                if (hasFocus) {
                    if (player.value != null) {
                        // A null isPlayingLive does not count as paused, so no reload happens
                        // before playback has reported any state.
                        if (isMediaReady && isPlayingLive.value == false && resumeOnForeground) {
                            reloadEvent.postValue(Any())
                        }
                    }
                } else {
                    isMediaReady = true
                }
            }
        }
    }
}
