/*
 * Moves a dialog fragment's root view along with keyboard inset animations by applying the current
 * insets on every frame.
 */
package com.prinelix.android.arch.presentation

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardAnimationCallback(private val fragment: CommonDialogFragmentCompose):
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        // requireView throws if the fragment has no view at that point.
        val rootView = fragment.requireView()

        // Применяем инсеты к корневому представлению
        fragment.applyWindowInsets(view = rootView, windowInsets = insets)
        // Insets are returned unchanged, so later handlers still see them.
        return insets
    }

}
