/*
 * Grows the rectangle by inflateSize on every side; for example, a width of 10 inflated by 2
 * becomes 14, and a negative size shrinks it.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.ui.geometry.Rect

internal fun Rect.inflate(inflateSize: Float): Rect {
    return Rect(
        left = left - inflateSize,
        top = top - inflateSize,
        right = right + inflateSize,
        bottom = bottom + inflateSize
    )
}
