package ui.listeners

import android.view.animation.Animation
import com.prinelix.android.screens.common.widjets.CircularProgressView

class ProgressEndColorListener(
    private val targetProgress: Float,
    private val progressView: CircularProgressView
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    /**
     * Only an exact 100 target copies the progress colour onto the background ring; any other target
     * leaves it unchanged.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if (targetProgress == 100f) {
            progressView.backgroundPaint.color = progressView.progressPaint.color
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
