/*
 * Shows the container when an animation starts, then runs the optional end callback once per run,
 * whether the animation ends or is cancelled.
 */
package app.lesson.actions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import app.ui.show

internal class AnimatorEndCallbackListener(
    private val endCallback: (() -> Unit)?,
    private val container: ViewGroup
) : AnimatorListenerAdapter() {
    /**
     * Reset on each start, so a cancel followed by an end still fires the callback only once.
     */
    private var callbackInvoked = false

    override fun onAnimationStart(animation: Animator) {
        callbackInvoked = false
        container.show()
    }

    override fun onAnimationCancel(animator: Animator) {
        invokeEndCallbackOnce()
    }

    override fun onAnimationEnd(animation: Animator) {
        invokeEndCallbackOnce()
    }

    private fun invokeEndCallbackOnce() {
        if (callbackInvoked) return
        callbackInvoked = true
        endCallback?.invoke()
    }
}
