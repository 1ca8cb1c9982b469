/*
 * Provides one DrawScope function object that paints the soft shapes behind raffle components,
 * picking one of four drawings by mode and sizing each by isLarge. Modes 0 to 2 each draw a circle
 * and stretch it sideways with scale around the area's centre. This turns the circle into an
 * ellipse whose width is a set share of the area. Any other mode draws a centred dot. Because the
 * object implements (DrawScope) -> Unit, it can be passed straight to a Canvas, and each call
 * rebuilds the shapes from the current size.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.isBlurSupported

// Canvas drawings of the raffle components; [mode] selects the drawing, [color] is a raw Color value
internal class RaffleCanvasDrawer(
    private val mode: Int,
    private val color: Long,
    private val isLarge: Boolean,
) : (DrawScope) -> Unit {
    /**
     * Any mode other than 0, 1 or 2 falls through to the dot branch. On every draw, the Long color
     * is read as Color's packed ULong bits.
     */
    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (mode) {
                0 -> {
                    // Mode 0 draws a half-ellipse rising from the bottom edge, since the centre
                    // sits at y = size.height. Example, large at density 1 with width 300px:
                    // radius 30, and scaleX = 300*0.7/30/2 = 3.5, so the 60px circle becomes 210px
                    // wide, 70% of the width.
                    val radius = (if (isLarge) 30 else 15).dp.toPx()
                    val widthFraction = if (isLarge) 0.7f else 0.5f
                    val scaleX = size.width * widthFraction / radius / 2

                    scale(scaleX = scaleX, scaleY = 1f) {
                        drawCircle(
                            color = Color(color.toULong()),
                            radius = radius,
                            center = Offset(size.center.x, size.height),
                        )
                    }
                }

                1 -> {
                    // Mode 1 draws a thin sliver hanging from the top edge, with the centre at y =
                    // 0 and only 2dp showing. Example, small at density 1 with width 300px: scaleX
                    // = 300*0.66/2/2 = 49.5, which stretches the 4px circle to 198px, 66% of the
                    // width.
                    val radius = 2.dp.toPx()
                    val widthFraction = if (isLarge) 0.7f else 0.66f
                    val scaleX = size.width * widthFraction / radius / 2

                    scale(scaleX = scaleX, scaleY = 1f) {
                        drawCircle(
                            color = Color(color.toULong()),
                            radius = radius,
                            center = Offset(size.center.x, 0f),
                        )
                    }
                }

                2 -> {
                    // In mode 2 with blur, scaleX = width/(2*radius) makes the ellipse exactly as
                    // wide as the area; for example, width 240px with radius 120px gives 1.0. The
                    // small variant is centred 16dp down instead of on the top edge.
                    if (isBlurSupported()) {
                        val radius = (if (isLarge) 158 else 120).dp.toPx()
                        val scaleX = size.width / (2 * radius)
                        val centerX = size.center.x
                        val centerY = if (isLarge) 0f else 16.dp.toPx()
                        scale(scaleX = scaleX, scaleY = 1f) {
                            drawCircle(
                                color = Color(color.toULong()),
                                radius = radius,
                                center = Offset(centerX, centerY),
                            )
                        }
                    } else {
                        // Without blur, a larger radial gradient stands in for the soft edge, and
                        // the ellipse spans 1.5 times the width. The gradient shares the circle's
                        // centre and radius, so it reaches transparent exactly at the outline. In
                        // the large variant, the color stays solid up to 10% of the radius.
                        val radius = (if (isLarge) 336 else 252).dp.toPx()
                        val scaleX = size.width * 1.5f / (2 * radius)
                        val gradientCenter = Offset(size.center.x, if (isLarge) 0f else 32.dp.toPx())
                        scale(scaleX = scaleX, scaleY = 1f) {
                            drawCircle(
                                brush = Brush.radialGradient(
                                    (if (isLarge) 0.1f else 0f) to Color(color.toULong()),
                                    1f to Color.Transparent,
                                    center = gradientCenter,
                                    radius = radius,
                                ),
                                radius = radius,
                                center = gradientCenter,
                            )
                        }
                    }
                }

                else -> {
                    // The default dot is a 10dp filled circle at the area's centre. The large
                    // variant adds a 1dp ring at a 14dp radius, drawn first so the dot paints over
                    // it.
                    if (isLarge) {
                        drawCircle(
                            color = Color(color.toULong()),
                            radius = 14.dp.toPx(),
                            style = Stroke(width = 1.dp.toPx()),
                        )
                    }

                    drawCircle(
                        color = Color(color.toULong()),
                        radius = 10.dp.toPx(),
                    )
                }
            }
        }
    }
}
