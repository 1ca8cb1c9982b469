/*
 * Holds mutable, nullable references to the sensor manager, accelerometer, detector and
 * main-activity holder; ShakeListener binds a detector back to this controller, through which the
 * detector reaches the activity's view model.
 */
package com.prinelix.android.ui.controllers.shakeController

import android.hardware.Sensor
import android.hardware.SensorManager
import com.prinelix.android.ui.activity.main.presentation.MainActivityInsetsListener

class ShakeDetectorController {

    var sensorManager: SensorManager? = null
    var accelerometer: Sensor? = null
    var shakeDetector: ShakeDetector? = null
    var mainActivityHolder: MainActivityInsetsListener? = null

    interface Callback

    /**
     * Shake listener bound to this controller.
     */
    class ShakeListener(
        val controller: ShakeDetectorController
    ) : ShakeDetector.OnShakeListener

}
