/*
 * Transition listener for the mini-player layout. On start and on end it posts a
 * MiniPlayerTitleRunnable to the mini-player title text view, so the runnable runs later from that
 * view's message queue rather than inside the callback. On pause it runs a two-second animator
 * whose values go to SubscriptionAnimationListener.
 */
package app.ui.events

import android.animation.ValueAnimator
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import app.common2.EmptySessionListener
import miniplayer.MiniPlayerTitleRunnable
import subscriptions.options.SubscriptionAnimationListener
import androidx.transition.Transition

class MiniPlayerTransitionListener(private val videoView: VideoPlayerView) : EmptySessionListener() {

    override fun onTransitionStart(transition: Transition) {
        videoView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).post(
            MiniPlayerTitleRunnable(videoView)
        )
    }

    override fun onTransitionPause(transition: Transition) {
        // The animator produces floats from 0 to 20 over 2000 ms and passes each frame to
        // SubscriptionAnimationListener. PlayerTransitionListener uses the same range reversed.
        ValueAnimator.ofFloat(0F, 20F).setDuration(2000L).apply {
            addUpdateListener(SubscriptionAnimationListener(videoView))
            start()
        }
    }

    override fun onTransitionEnd(transition: Transition) {
        videoView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).post(
            MiniPlayerTitleRunnable(videoView)
        )
    }

}
