/*
 * Turns accelerometer events into g-force magnitudes, debounces and counts strong jolts, and
 * calls the listener's controller onHeard from the third shake on.
 */
package com.prinelix.android.ui.controllers.shakeController

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    interface OnShakeListener

    private var shakeCount = 0
    private var lastShakeTime: Long = 0

    var listener: ShakeDetectorController.ShakeListener? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        // With no listener set, events are ignored and no state changes.
        if (listener != null) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val gX = x / SensorManager.GRAVITY_EARTH
            val gY = y / SensorManager.GRAVITY_EARTH
            val gZ = z / SensorManager.GRAVITY_EARTH
            // gForce will be close to 1 when there is no movement.
            val gForce =
                sqrt(gX * gX + gY * gY + gZ * gZ)
            // At rest the magnitude is about 1, so only jolts above 2.7 g count.
            if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                val now = System.currentTimeMillis()
                // ignore shake events too close to each other (500ms)
                if (lastShakeTime + SHAKE_SLOP_TIME_MS > now) {
                    // Returning here leaves lastShakeTime untouched, so the 500 ms window runs
                    // from the last counted shake.
                    return
                }
                // reset the shake count after 3 seconds of no shakes
                if (lastShakeTime + 3000 < now) {
                    // With shakes at 0 and 4000 ms, the gap exceeds 3000, so the count restarts
                    // and the new shake becomes 1.
                    shakeCount = 0
                }
                lastShakeTime = now
                shakeCount++
                // Shakes at 0, 600 and 1200 ms reach 3 and notify; the count is kept, so a shake at
                // 1800 notifies again.
                if (shakeCount >= 3) listener?.controller?.onHeard?.invoke()
            }
        }
    }

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 500
    }
}
