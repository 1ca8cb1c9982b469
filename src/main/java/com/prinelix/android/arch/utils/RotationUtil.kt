/*
 * Clears a portrait or landscape orientation lock once the device is physically turned to match it
 * and system auto-rotate is on. Angles reach handleOrientation through orientationEventListener.
 * Callers set lockMode and onUnlock first; 300 ms after a match, the callback runs and both are
 * cleared.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class RotationUtil @Inject constructor(@ApplicationContext private val context: Context) {

    val orientationEventListener = RotationOrientationListener(this, context)

    // Device angles close to upright
    private val portraitRanges = listOf(340..360, 0..20)
    // Device angles close to sideways
    private val landscapeRanges = listOf(70..110, 250..290)

    var orientation: Int = 0
    var lockMode: Int? = null
    var onUnlock: (() -> Unit)? = null

    /**
     * An unknown angle of -1 falls in no range. Any other lockMode, including null, ignores the
     * event.
     */
    fun handleOrientation(orientation: Int) {
        this.orientation = orientation
        if (isRotationEnabled()) {
            when (lockMode) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> portraitRanges.forEach {
                    if (it.contains(orientation)) {
                        unlockOrientation()
                    }
                }

                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> landscapeRanges.forEach {
                    if (it.contains(orientation)) {
                        unlockOrientation()
                    }
                }
            }
        }
    }

    /**
     * A missing setting reads as 0, so it counts as auto-rotate off.
     */
    private fun isRotationEnabled(): Boolean {
        return (Settings.System.getInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1)
    }

    /**
     * Later matches during the delay launch more coroutines, but the first one nulls onUnlock, so
     * the callback runs once per lock.
     */
    private fun unlockOrientation() {
        val callback = onUnlock
        CoroutineScope(Dispatchers.Default).launch {
            delay(300)
            if (onUnlock !== callback) return@launch
            callback?.invoke()
            lockMode = null
            onUnlock = null
        }
    }
}
