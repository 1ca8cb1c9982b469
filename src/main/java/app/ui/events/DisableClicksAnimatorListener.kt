/*
 * Animator listener that makes the first view of every alphaAnimations pair unclickable when an
 * animation ends or is cancelled; null views are skipped.
 */
package app.ui.events

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class DisableClicksAnimatorListener(private val videoView: VideoPlayerView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        videoView.alphaAnimations.forEach {
            it.first?.isClickable = false
        }
    }

    /**
     * A cancel is handled the same way as an end, so an interrupted animation still leaves the
     * views unclickable.
     */
    override fun onAnimationCancel(animation: Animator) {
        videoView.alphaAnimations.forEach {
            it.first?.isClickable = false
        }
    }

}
