package app.lesson.actions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import app.ui.show

/**
 * Shows the container when the animation starts, and runs the callback whether the animation
 * finishes or is cancelled.
 */
internal class AnimatorEndCallbackListener(
    private val endCallback: (() -> Unit)?,
    private val container: ViewGroup
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        container.show()
    }

    override fun onAnimationCancel(animator: Animator) {
        endCallback?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        endCallback?.invoke()
    }
}
