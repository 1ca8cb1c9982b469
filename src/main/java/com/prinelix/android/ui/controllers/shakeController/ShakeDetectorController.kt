/*
 * Holds the sensor manager and accelerometer found by initSensor, and the detector registered as
 * their listener; ShakeListener binds the detector back to this controller, whose onHeard runs on
 * a shake.
 */
package com.prinelix.android.ui.controllers.shakeController

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.prinelix.android.ui.activity.main.presentation.MainActivityInsetsListener

class ShakeDetectorController {

    var sensorManager: SensorManager? = null
    var sensorAccelerometer: Sensor? = null
    val sensorEventListener = ShakeDetector().also { it.listener = ShakeListener(this) }
    var mainActivityHolder: MainActivityInsetsListener? = null
    var onHeard: () -> Unit = {}

    fun initSensor(activity: Activity) {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensorAccelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    interface Callback

    /**
     * Shake listener bound to this controller.
     */
    class ShakeListener(
        val controller: ShakeDetectorController
    ) : ShakeDetector.OnShakeListener

}
