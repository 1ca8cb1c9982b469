/*
 * Fades the video progress bar and progress seek bar in or out together, based on a visibility
 * flag. It keeps one AnimatorSet on the VideoPlayerView, so only the latest fade runs. Showing
 * always runs; hiding runs only while the view model reports live playback.
 */
package app.ui.events

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class ControlsFadeAnimator(private val videoPlayer: VideoPlayerView) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            // Cancelling first stops a half-finished fade, which leaves alpha where it was. The
            // new animators then start from that value, so a show cancelled at 0.4 hides as 0.4 to
            // 0 over 100 ms instead of jumping.
            videoPlayer.animatorSet?.cancel()
            videoPlayer.animatorSet = AnimatorSet()
            val fadeInThumbAnimator = ObjectAnimator.ofFloat(
                videoPlayer.videoProgressBar,
                View.ALPHA,
                videoPlayer.videoProgressBar?.alpha ?: 0f,
                1f
            ).apply {
                duration = 200L
            }
            val fadeInProgressAnimator = ObjectAnimator.ofFloat(
                videoPlayer.videoProgressSeekBar,
                View.ALPHA,
                videoPlayer.videoProgressSeekBar?.alpha ?: 0f,
                1f
            ).apply {
                duration = 200L
            }
            val animatorList = listOf(
                fadeInThumbAnimator,
                fadeInProgressAnimator
            )
            videoPlayer.animatorSet?.playTogether(animatorList)
            videoPlayer.animatorSet?.start()
        } else {
            // Hiding is skipped unless isPlayingLive holds true, so a null or false value leaves
            // both bars at their current alpha. The cast throws if the view model state is another
            // type.
            if ((videoPlayer.videoPlayerViewModel.state as VideoPlayerViewState).isPlayingLive.value != true) return
            videoPlayer.animatorSet?.cancel()
            videoPlayer.animatorSet = AnimatorSet()

            val fadeInThumbAnimator = ObjectAnimator.ofFloat(
                videoPlayer.videoProgressBar,
                View.ALPHA,
                videoPlayer.videoProgressBar?.alpha ?: 0f,
                0f
            ).apply {
                duration = 100L
            }
            val fadeInProgressAnimator = ObjectAnimator.ofFloat(
                videoPlayer.videoProgressSeekBar,
                View.ALPHA,
                videoPlayer.videoProgressSeekBar?.alpha ?: 0f,
                0f
            ).apply {
                duration = 100L
            }
            val animatorList = listOf(
                fadeInThumbAnimator,
                fadeInProgressAnimator
            )
            videoPlayer.animatorSet?.playTogether(animatorList)
            videoPlayer.animatorSet?.start()
        }
    }
}
