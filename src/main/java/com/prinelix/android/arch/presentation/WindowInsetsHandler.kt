/*
 * Forwards window insets from a view to a CommonFragmentCompose. With mode 0 it stays attached and
 * handles every dispatch.
 */
package com.prinelix.android.arch.presentation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Forwards window insets to the fragment; any mode other than 0 removes the listener after the first dispatch
 */
class WindowInsetsHandler(
    private val fragment: CommonFragmentCompose,
    private val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return when (mode) {
            0 -> {
                fragment.applyInsets(view, insets)
                insets
            }
            else -> {
                fragment.applyInsets(view, insets)
                // Any other mode removes this listener inside its own callback, so later
                // dispatches never reach the fragment. The current insets are still returned
                // unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                insets
            }
        }
    }

}
