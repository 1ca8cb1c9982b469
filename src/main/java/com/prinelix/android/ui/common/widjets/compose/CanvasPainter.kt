/*
 * Draws a circle centered vertically on the right edge of the canvas, or on the left edge when
 * inverted is true. Mode 0 paints a radial glow whose radius and gradient reach are width in
 * pixels. Any other mode paints a solid disc whose radius is width in dp.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class CanvasPainter(val width: Float, val mode: Int, val color: Long, val inverted: Boolean) :
    (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                // For example, on a 300 by 100 canvas the glow is centered at (300, 50), or at (0,
                // 50) when inverted.
                val x = if (!inverted) drawScope.size.width else 0f
                val y = drawScope.size.center.y
                val center = Offset(x, y)
                // Glow fading from the given color to transparent
                drawScope.drawCircle(
                    Brush.radialGradient(
                        listOf(
                            Color(color.toULong()),
                            Color.Transparent
                        ),
                        center,
                        width
                    ),
                    width,
                    center
                )
            }

            else -> {
                drawScope.drawCircle(
                    radius = drawScope.run {
                        // Unlike mode 0, width is converted with the scope's density, so width 8
                        // gives a 24px radius at density 3.
                        width.dp.toPx()
                    },
                    color = Color(color.toULong()),
                    center = drawScope.center.copy(
                        x = if (inverted) 0f else drawScope.size.width
                    )
                )
            }
        }
    }
}
