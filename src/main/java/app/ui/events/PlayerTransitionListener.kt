/*
 * Transition listener for the full player layout. It calls VideoPlayerView.showPlayerControls on
 * both start and end. On pause it runs a 2000 ms animator from 20 down to 0 that feeds
 * SubscriptionAnimationListener, which is the reverse of the mini-player listener's range.
 */
package app.ui.events

import android.animation.ValueAnimator
import subscriptions.options.SubscriptionAnimationListener
import app.common2.EmptySessionListener
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import androidx.transition.Transition

class PlayerTransitionListener(private val videoView: VideoPlayerView) : EmptySessionListener() {

    override fun onTransitionStart(transition: Transition) {
        VideoPlayerView.showPlayerControls(videoView)
    }

    override fun onTransitionPause(transition: Transition) {
        ValueAnimator.ofFloat(20F, 0F).setDuration(2000L).apply {
            addUpdateListener(SubscriptionAnimationListener(videoView))
            start()
        }
    }

    override fun onTransitionEnd(transition: Transition) {
        VideoPlayerView.showPlayerControls(videoView)
    }

}
