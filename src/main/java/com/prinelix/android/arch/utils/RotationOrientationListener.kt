/*
 * Forwards every angle that the platform orientation sensor listener reports to the RotationUtil
 * that owns it.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.view.OrientationEventListener

class RotationOrientationListener(private val rotationUtil: RotationUtil, context: Context) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        rotationUtil.handleOrientation(orientation)
    }
}
