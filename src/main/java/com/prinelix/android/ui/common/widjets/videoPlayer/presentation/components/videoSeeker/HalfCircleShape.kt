/*
 * Builds a clip outline that is half of an oversized oval, flat along one edge of the bounds and
 * bulging inward. HalfCircleSide picks the edge. The oval is centered on that edge's midpoint. A
 * 180-degree arc plus close() produces the flat chord along the edge.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class HalfCircleShape(private val side: HalfCircleSide) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val w = size.width
        val h = size.height

        // The oval is 1.7 times the bounds on each axis, so the bulge reaches 0.85 of the width or
        // height inward. For example, w=200 gives ovalWidth 340, and the LEFT arc reaches x=170.
        // Along the flat edge the oval overshoots the bounds by 0.35 of that side at each end.
        val sizeFactor = 1.7f

        val ovalWidth = w * sizeFactor
        val ovalHeight = h * sizeFactor

        val arcRect = when (side) {
            HalfCircleSide.LEFT -> Rect(
                -ovalWidth / 2, (h - ovalHeight) / 2, ovalWidth / 2, (h + ovalHeight) / 2
            )

            HalfCircleSide.RIGHT -> Rect(
                w - ovalWidth / 2, (h - ovalHeight) / 2, w + ovalWidth / 2, (h + ovalHeight) / 2
            )

            HalfCircleSide.TOP -> Rect(
                (w - ovalWidth) / 2, -ovalHeight / 2, (w + ovalWidth) / 2, ovalHeight / 2
            )

            HalfCircleSide.BOTTOM -> Rect(
                (w - ovalWidth) / 2, h - ovalHeight / 2, (w + ovalWidth) / 2, h + ovalHeight / 2
            )
        }

        // Angles run clockwise from the positive x axis because screen y points down. LEFT sweeps
        // -90 to 90 through 0, and RIGHT sweeps 90 to 270 through 180. TOP sweeps 0 to 180 through
        // 90, and BOTTOM sweeps 180 to 360 through 270. In each case the kept half is the one
        // lying inside the bounds.
        val startAngle = when (side) {
            HalfCircleSide.LEFT -> -90f
            HalfCircleSide.RIGHT -> 90f
            HalfCircleSide.TOP -> 0f
            HalfCircleSide.BOTTOM -> 180f
        }

        // close() joins the arc's two ends with a straight chord lying on the chosen edge.
        path.arcTo(arcRect, startAngle, 180f, false)
        path.close()

        return Outline.Generic(path)
    }
}
