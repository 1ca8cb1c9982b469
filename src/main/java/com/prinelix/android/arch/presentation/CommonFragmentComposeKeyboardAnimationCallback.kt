/*
 * Re-applies window insets to the fragment's view on every frame of an insets animation, so its
 * layout follows the keyboard as it moves.
 */
package com.prinelix.android.arch.presentation

import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

internal class CommonFragmentComposeKeyboardAnimationCallback(
    val fragment: CommonFragmentCompose,
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val view: View = fragment.requireView()
        fragment.applyInsets(view, insets)
        // The insets are returned unchanged, and DISPATCH_MODE_STOP keeps this animation from
        // being dispatched to descendant views.
        return insets
    }
}
