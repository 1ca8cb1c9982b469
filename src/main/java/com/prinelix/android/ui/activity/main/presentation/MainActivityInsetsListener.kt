/*
 * Routes window insets for MainActivity by mode. Mode 0 restarts a coroutine that applies the
 * insets after a short delay and also reports them to the view model. Any other
 * mode hands them to activity.applyWindowInsets. Both paths return insets.withZeroInsets() instead
 * of the incoming insets.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.arch.utils.ext.withZeroInsets
import com.prinelix.android.ui.controllers.shakeController.ShakeDetectorController
import kotlinx.coroutines.launch

class MainActivityInsetsListener(
    val activity: MainActivity,
    val mode: Int,
) : OnApplyWindowInsetsListener, ShakeDetectorController.Callback {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (mode) {
            0 -> {
                // Cancelling the previous pendingJob first means at most one of these coroutines
                // stays alive when insets arrive in quick succession.
                activity.pendingJob?.cancel()
                activity.pendingJob = activity.lifecycleScope.launch {
                    MainActivityInsetsDelayedApply(activity, view, insets)()
                }

                activity.viewModel.onInsetsChanged(insets)
                insets.withZeroInsets()
            }

            else -> {
                activity.applyWindowInsets(view, insets)
                insets.withZeroInsets()
            }
        }
    }
}
