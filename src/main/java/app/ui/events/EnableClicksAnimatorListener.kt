/*
 * Animator listener that makes the first view of each alphaAnimations pair clickable as soon as an
 * animation starts; null views are skipped.
 */
package app.ui.events

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class EnableClicksAnimatorListener(private val videoView: VideoPlayerView) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        videoView.alphaAnimations.forEach {
            it.first?.isClickable = true
        }
    }

}
