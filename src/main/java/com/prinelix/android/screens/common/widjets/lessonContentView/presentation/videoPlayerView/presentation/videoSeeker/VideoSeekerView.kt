/*
 * Provides an overlay with a back zone and a forward zone that pass taps to a SeekCallback:
 * repeated taps ask for rewind or fast-forward, and a lone tap asks to hide. The view keeps a seek
 * value and the last operation. reset returns both to their defaults and posts a
 * ResetSeekRunnable. scheduleHide arms a one-shot timer that calls reset after 1500 ms, and
 * calling it again replaces the pending timer, which pushes the reset back.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.videoSeeker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.R
import app.common2.ActionTimerTask
import app.ui.setDebouncedClickListener
import widget.ResetSeekRunnable
import java.util.Timer

class VideoSeekerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Starts at DEFAULT_SEEK_VALUE, which is 0, and goes back to it on every reset.
     */
    var currentSeekValue: Int = DEFAULT_SEEK_VALUE
    var hideTimer: Timer? = null
    var lastOperation = SeekOperation.UNKNOWN
    var currentAnimation: ViewPropertyAnimator? = null

    var callback: SeekCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_seeker, this)

        // Both sides use the same 500 ms setting. Taps in quick succession seek; a lone tap calls
        // onHide once the 500 ms have passed.
        findViewById<View>(R.id.vBack).setDebouncedClickListener(
            500L,
            singleClickAction = {
                callback?.onHide()
            },
            multiClickAction = {
                callback?.onRewind()
            }
        )

        findViewById<View>(R.id.vForward).setDebouncedClickListener(
            500L,
            singleClickAction = {
                callback?.onHide()
            },
            multiClickAction = {
                callback?.onFastForward()
            }
        )
    }

    /**
     * This can run on the hideSeekTimer thread. The two fields are set directly, while post hands
     * the ResetSeekRunnable work to the view's UI thread.
     */
    fun reset() {
        currentSeekValue = DEFAULT_SEEK_VALUE
        lastOperation = SeekOperation.UNKNOWN
        post(ResetSeekRunnable(this))
    }

    // Restarts the countdown after which the seeker resets itself
    fun scheduleHide() {
        // Cancelling the previous timer stops an earlier countdown from also firing; purge drops
        // its cancelled tasks.
        hideTimer?.cancel()
        hideTimer?.purge()
        hideTimer = Timer("hideSeekTimer").also { timer ->
            timer.schedule(ActionTimerTask {
                reset()
                // Cancelling from inside its own task makes this run the timer's last, so its
                // thread ends after the single reset.
                timer.cancel()
            }, 1500L)
        }
    }

    companion object {
        const val DEFAULT_SEEK_VALUE = 0
    }

    interface SeekCallback {
        fun onRewind()

        fun onFastForward()

        fun onHide()
    }
}
