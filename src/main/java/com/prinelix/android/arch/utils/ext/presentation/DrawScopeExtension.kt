/*
 * Draws the filled part of a rounded linear progress bar in a Compose DrawScope, mirrored for
 * right-to-left layouts.
 */
package com.prinelix.android.arch.utils.ext.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the progress segment of a linear indicator and returns the offset at which the
 * progress segment ends.
 */
fun DrawScope.getLinearIndicatorProgressOffset(progress: Float, color: Color, alpha: Float): Offset {
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val width = size.width
    val height = size.height
    val halfHeight = height / 2
    // Round caps stick out halfHeight past each end, so the line stays between halfHeight and
    // width minus halfHeight and the caps fill the full width.
    val trackLength = width - height
    val progressStart = if (isLtr) halfHeight else width - halfHeight
    val progressEnd =
        if (isLtr) {
            (halfHeight + progress * trackLength).coerceAtMost(width - halfHeight)
        } else {
            (width - halfHeight - progress * trackLength).coerceAtLeast(halfHeight)
        }
    val progressOffset = Offset(progressEnd, halfHeight)

    // draw progress
    if (progress > 0f && progress <= 1f) {
        drawLine(
            color = color,
            start = Offset(progressStart, halfHeight),
            end = progressOffset,
            strokeWidth = height,
            cap = StrokeCap.Round,
            alpha = alpha,
        )
    }
    return progressOffset
}
