/*
 * Zero-argument callback whose only effect is toggling the speed menu through the player's view
 * model.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class HideControlsAction(private val videoView: VideoPlayerView) : Function0<Unit> {

    override fun invoke() {
        videoView.videoPlayerViewModel.toggleSpeedMenu()
    }

}
