/*
 * Base of the app's activities: names the activity for logs, gives the frame the screens are
 * shown in, shows snackbars, and measures the status bar.
 */
package com.prinelix.android.arch.presentation

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals

abstract class CommonActivity : AppCompatActivity() {

    /** Tag of the Android logs. */
    abstract val logTag: String

    /** The frame the screens are shown in. */
    abstract val containerView: View

    open fun showSnackbar(visuals: SnackbarVisuals) {}

    /** Height of the status bar in pixels, from the system dimension; 0 when it has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
