/*
 * Builds a ticket outline: a rectangle with each corner scooped inward by a quarter circle, and a
 * half-circle notch at mid-height on the left and right edges. The path runs clockwise from the
 * top edge, and each straight line ends exactly where the next arc begins.
 */
package com.prinelix.android.ui.common.widjets.compose.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TicketShape(
    private val cornerRadius: Dp,
    private val notchRadius: Dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val width = size.width
        val height = size.height
        val middleHeight = height / 2

        // Both radii are converted with the layout density on every call, so the cutouts keep
        // their dp size on any screen.
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val notchRadiusPx = with(density) { notchRadius.toPx() }

        // The shape holds together only when 2·cornerRadius ≤ width and cornerRadius + notchRadius
        // ≤ height/2. For example, 100×60 px with corner 8 and notch 10 gives a top edge from x 8
        // to 92 and a right notch from y 20 to 40.
        return Path().apply {

            // Top line
            reset()
            moveTo(cornerRadiusPx, 0f)
            lineTo(width - cornerRadiusPx, 0f)

            // Top right corner
            arcTo(
                rect = Rect(
                    topLeft = Offset(width - cornerRadiusPx, -cornerRadiusPx),
                    bottomRight = Offset(width + cornerRadiusPx, cornerRadiusPx)
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            // The corner arc above is centered on the corner point and swept -90 degrees, so it
            // bites into the shape and runs from (width - r, 0) to (width, r).
            lineTo(width, middleHeight - notchRadiusPx)

            // Right notch
            arcTo(
                rect = Rect(
                    left = width - notchRadiusPx,
                    top = height / 2f - notchRadiusPx,
                    right = width + notchRadiusPx,
                    bottom = height / 2f + notchRadiusPx
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            // The notch is a circle centered on the right edge at mid-height. Sweeping -180
            // degrees from -90 passes through (width - n, height/2).
            lineTo(width, height - cornerRadiusPx)

            // Bottom right corner
            arcTo(
                rect = Rect(
                    topLeft = Offset(width - cornerRadiusPx, height - cornerRadiusPx),
                    bottomRight = Offset(width + cornerRadiusPx, height + cornerRadiusPx)
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            lineTo(cornerRadiusPx, height)

            // Bottom left corner
            arcTo(
                rect = Rect(
                    topLeft = Offset(-cornerRadiusPx, height - cornerRadiusPx),
                    bottomRight = Offset(cornerRadiusPx, height + cornerRadiusPx)
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            // forceMoveTo = false joins each arc to the current point. Every line ends on the
            // arc's start, so the joins have zero length and the path stays one contour.
            lineTo(0f, middleHeight + notchRadiusPx)

            // Left notch
            arcTo(
                rect = Rect(
                    left = -notchRadiusPx,
                    top = height / 2f - notchRadiusPx,
                    right = notchRadiusPx,
                    bottom = height / 2f + notchRadiusPx
                ),
                startAngleDegrees = -270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            // The left notch starts at -270 degrees, which is (0, height/2 + n), and the final arc
            // ends at (cornerRadius, 0), where the path began.
            lineTo(0f, cornerRadiusPx)

            // Top left corner
            arcTo(
                rect = Rect(
                    topLeft = Offset(-cornerRadiusPx, -cornerRadiusPx),
                    bottomRight = Offset(cornerRadiusPx, cornerRadiusPx)
                ),
                startAngleDegrees = -270f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

        }.let { Outline.Generic(it) }
    }
}
