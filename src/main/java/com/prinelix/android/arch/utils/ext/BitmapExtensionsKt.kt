/*
 * Computes the single scale factor that fits a bitmap inside a packed target size.
 */
package com.prinelix.android.arch.utils.ext

import android.graphics.Bitmap
import kotlin.math.min

fun Bitmap.calculateBitmapScaleFactor(destSize: Long): Float {
    val bitmapWidth = width.toFloat()
    val bitmapHeight = height.toFloat()
    // destSize packs the target width and height as float bits in its upper and lower 32 bits
    val width = Float.fromBits((destSize shr 32).toInt())
    val height = Float.fromBits((destSize and 0xFFFFFFFF).toInt())
    // Taking the smaller ratio keeps both sides within bounds: fitting 200x100 into 100x100 gives
    // min(0.5, 1.0) = 0.5.
    return min(width / bitmapWidth, height / bitmapHeight)
}
