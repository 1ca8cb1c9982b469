/*
 * Computes window, root-relative and local geometry of a layout node. Each helper checks
 * isAttached first and returns a zero value otherwise, so detached coordinates are never queried.
 * The window variants measure against findRootCoordinates, and the rounded-rect variants apply one
 * corner radius, from Radius.toPackedPx, to all four corners.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.toSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.toPackedPx
import kotlin.math.roundToInt

/** If the layout coordinates have been attached, retrieve the current position of the coordinates
 * in the window. Otherwise, Offset.Zero is returned.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun LayoutCoordinates.getRoundedPosition(): Long {
    return if (isAttached) {
        localToWindow(Offset.Zero).let {
            // Packs the rounded point into one Long: x goes in the high 32 bits and y is masked to
            // the low 32, so a negative y cannot overwrite x; x=3, y=-1 gives 0x00000003FFFFFFFF.
            // The point is localToWindow of this node's origin, which is where the node lies in
            // the window.
            it.x.roundToInt().toLong() shl 32 or (it.y.roundToInt().toLong() and 0xFFFFFFFFL)
        }
    } else {
        // A result of 0 unpacks to the point (0, 0).
        0
    }
}

/** If the layout coordinates have been attached, retrieve the current bounds of the coordinates
 * in the window. Otherwise, Rect.Zero is returned.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun LayoutCoordinates.getBoundsInWindow(): Rect {
    return if (isAttached) {
        // Gives the bounding box of this node in the root's coordinate space; a rotated node
        // yields its axis-aligned box.
        findRootCoordinates().localBoundingBoxOf(this)
    } else {
        Rect.Zero
    }
}

/** If the layout coordinates have been attached, retrieve the bounds of the layout. Otherwise,
 * [Rect.Zero] is returned. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun LayoutCoordinates.getLocalBounds(): Rect {
    return if (isAttached) {
        Rect(Offset.Zero, size.toSize())
    } else {
        Rect.Zero
    }
}

/**
 * [LayoutCoordinates] extension as WindowBounds with RoundRect shape, based on  <[Radius]>
 * If the layout coordinates have been attached, the bounds are derived from these coordinates.
 * @param radius - <[Radius]> of the rounded corners.
 * */
@Suppress("NOTHING_TO_INLINE")
inline fun LayoutCoordinates.getRoundRectInWindow(radius: Radius): RoundRect {
    return if (isAttached) {
        RoundRect(
            rect = findRootCoordinates().localBoundingBoxOf(this),
            cornerRadius = radius.toPackedPx()
        )
    } else {
        RoundRect.Zero
    }
}

/**
 * [LayoutCoordinates] bounds with RoundRect shape, based on  <[Radius]>
 * If the layout coordinates have been attached, the bounds are derived from these coordinates.
 * @param radius - <[Radius]> of the rounded corners.
 * */
@Suppress("NOTHING_TO_INLINE")
inline fun LayoutCoordinates.getLocalRoundRect(radius: Radius): RoundRect {
    return if (isAttached) {
        RoundRect(
            rect = Rect(Offset.Zero, size.toSize()),
            cornerRadius = radius.toPackedPx()
        )
    } else {
        RoundRect.Zero
    }
}
