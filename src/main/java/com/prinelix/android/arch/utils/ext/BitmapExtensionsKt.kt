/*
 * Computes the single scale factor that fits a bitmap inside a target size.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.ui.geometry.Size
import android.graphics.Bitmap
import kotlin.math.min

fun Bitmap.calculateBitmapScaleFactor(destSize: Size): Float {
    val bitmapWidth = width.toFloat()
    val bitmapHeight = height.toFloat()
    val width = destSize.width
    val height = destSize.height
    // Taking the smaller ratio keeps both sides within bounds: fitting 200x100 into 100x100 gives
    // min(0.5, 1.0) = 0.5.
    return min(width / bitmapWidth, height / bitmapHeight)
}
