/*
 * Zero-argument callback whose only effect is asking the view model to update its screen mode
 * state.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class ShowPlayerAction(private val videoView: VideoPlayerView) : Function0<Unit> {

    override fun invoke() {
        videoView.videoPlayerViewModel.updateScreenModeState()
    }
}
