/*
 * Drives window insets while an insets animation runs. Each progress frame cancels the activity's
 * pending delayed apply and applies the current insets to the group. When the animation ends, it
 * asks for a fresh insets pass.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.prinelix.android.arch.utils.ext.withZeroInsets

internal class MainActivityInsetsCallback(
    private val activity: MainActivity,
    private val group: ViewGroup,
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        activity.pendingJob?.cancel()
        activity.applyWindowInsets(group, insets)
        return insets.withZeroInsets()
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        super.onEnd(animation)
        // Asking for a normal insets dispatch after the animation lets the final insets reach the
        // group through the regular path.
        ViewCompat.requestApplyInsets(group)
    }
}
