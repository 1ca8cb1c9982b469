/*
 * Zero-argument action that calls reset() on the VideoPlayerView's view model each time it is
 * invoked.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class ViewModelResetAction(private val videoPlayer: VideoPlayerView) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        videoPlayer.videoPlayerViewModel.reset()
    }
}
