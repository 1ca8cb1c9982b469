/*
 * Callback with the same effect as ReleasePlayerAction: it resets the view's controls state and
 * then toggles the view model's controls auto-hide.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class RestartPlayerAction(private val videoView: VideoPlayerView) : Function0<Unit> {

    override fun invoke() {
        val viewModel = videoView.videoPlayerViewModel
        videoView.resetControlsState()
        viewModel.toggleControlsAutoHide()
    }

}
