/*
 * Passes orientation, last rotation and window size unchanged to the view model, which hands the
 * new window size to the layout controller.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.util.Size

private suspend fun MainActivityViewModel.forwardOrientationChange(
    isLandscape: Boolean,
    lastRotation: Int,
    windowSize: Size
) {
    onOrientationChanged(isLandscape, lastRotation, windowSize)
}
