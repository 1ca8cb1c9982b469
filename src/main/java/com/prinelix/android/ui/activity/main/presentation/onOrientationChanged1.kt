/*
 * Passes orientation, last rotation and window size unchanged to the layout controller, which owns
 * the layout change.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.util.Size

private suspend fun MainActivityViewModel.onOrientationChanged1(
    isLandscape: Boolean,
    lastRotation: Int,
    windowSize: Size
) {
    layoutController.changeOrientation(isLandscape, lastRotation, windowSize)
}
