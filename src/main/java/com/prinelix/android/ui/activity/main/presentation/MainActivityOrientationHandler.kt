/*
 * Reports an orientation change to the view model as a suspend callback, passing a landscape flag,
 * the raw orientation and the current window size.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.res.Configuration
import com.prinelix.android.arch.utils.ext.getWindowSize

internal class MainActivityOrientationHandler(
    private val configuration: Configuration,
    private val activity: MainActivity,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val orientation = configuration.orientation
        val vm = activity.viewModel
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE.
        val isLandscape = orientation == 2
        val windowSize = activity.getWindowSize()
        vm.onOrientationChanged(isLandscape, orientation, windowSize)
    }
}
