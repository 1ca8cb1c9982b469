/*
 * Converts between dp and px with the display metrics of a given context or of the application
 * context, and formats a count of seconds as a clock string. When no context is available, the
 * number is returned unchanged.
 */
package com.prinelix.android.arch.utils.ext

import android.content.Context
import android.util.TypedValue
import com.prinelix.android.UULAApp
import kotlin.math.roundToInt

/**
 * dimensions DPtoPX converter
 * @receiver value which needs to be converted
 * @param context - in a composable take it from LocalContext.current
 * */
fun Int.dpToPx(context: Context?): Int {
    return context?.let {
        // For example, 16 dp at density 2.75 gives 44.0, which rounds to 44.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).roundToInt()
    } ?: this
}

fun Float.dpToPx(context: Context?): Float {
    return context?.let {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.resources.displayMetrics
        )
    } ?: this
}

fun Int.dpToPxApp(): Int {
    return dpToPx(UULAApp.context?.applicationContext)
}

fun Int.pxToDp(context: Context?): Float {
    return context?.let {
        // For example, 44 px at density 2.75 gives 16.0 dp.
        this.toFloat() / context.resources.displayMetrics.density
    } ?: this.toFloat()
}

fun Int.pxToDpApp(): Float {
    return pxToDp(UULAApp.context?.applicationContext)
}

fun Float.dpToPxApp(): Float{
    return dpToPx(UULAApp.context?.applicationContext)
}

/**
 * 0 -> 00:00
 * 1 -> 00:01
 * 60 -> 01:00
 * */
fun formatDuration(seconds: Int): String {
    // For example, 3725 gives sec 5, min 2 and hours 1, so the result is "1:02:05"; hours are not
    // zero-padded, and minutes wrap at 60 because hours take the rest.
    val sec = seconds % 60
    val min = seconds / 60 % 60
    val hours = seconds / 60 / 60

    val formatSec = if (sec < 10) "0$sec" else "$sec"
    val formatMin = if (min < 10) "0$min" else "$min"
    return if (hours == 0) "$formatMin:$formatSec" else "$hours:$formatMin:$formatSec"
}
