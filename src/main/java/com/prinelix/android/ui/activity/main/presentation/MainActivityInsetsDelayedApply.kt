/*
 * Applies a captured insets value to a view after a 100 ms pause. If the running coroutine is
 * cancelled during the delay, the apply never happens.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.view.View
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.delay

internal class MainActivityInsetsDelayedApply(
    private val activity: MainActivity,
    private val view: View,
    private val compat: WindowInsetsCompat,
) {
    suspend operator fun invoke() {
        delay(100L)
        activity.applyWindowInsets(view, compat)
    }
}
