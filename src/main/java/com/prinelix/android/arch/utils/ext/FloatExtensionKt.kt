/*
 * Converts pixels to dp by dividing by the screen density.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.UULAApp

fun Float.pxToDp(): Float {
    val density = UULAApp.appContext?.applicationContext?.resources?.displayMetrics?.density
    // With no context the value is returned unchanged; 300 at density 2 gives 150.
    return if (density != null) this / density else this
}
