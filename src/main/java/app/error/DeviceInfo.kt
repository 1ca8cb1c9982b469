/*
 * Provides the Android API level as a label, plus the device model.
 */
package app.error

import android.os.Build

object DeviceInfo {

    val osVersion = "Android ${Build.VERSION.SDK_INT}"

    val deviceModel = Build.MODEL
}
