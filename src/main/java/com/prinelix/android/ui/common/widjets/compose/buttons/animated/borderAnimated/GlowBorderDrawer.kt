/*
 * Content-drawing step for a glowing border: while progress is below 1 it draws a soft elliptical
 * glow at the point on the border path that matches progress, then draws the button content. The
 * glow is painted first, so the content always lands on top of it. The path point comes from
 * pointOnPath using the stored width, height and boundsProvider.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

internal class GlowBorderDrawer(
    private val progress: Float,
    private val width: Float,
    private val height: Float,
    private val boundsProvider: () -> Unit,
    private val glowColor: Color,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        // Свечение рисуется только пока анимация не завершена (progress < 1)
        if (progress < 1f) {
            // Вычисляем текущую позицию на траектории
            val currentPoint = pointOnPath(drawScope, width, height, progress, boundsProvider, Offset.Zero)

            // Рисуем glow effect, растянутый по горизонтали, используя radial gradient
            drawScope.withTransform({ scale(scaleX = 2f, scaleY = 1f, pivot = currentPoint) }) {
                // With radius equal to height and a 2x horizontal scale around the same point, the
                // glow is an ellipse 4×height wide and 2×height tall. For a height of 48 px that
                // gives 192 by 96 px, fading from glowColor at the centre to transparent at the
                // edge.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            glowColor,
                            Color.Transparent
                        ),
                        center = currentPoint,
                        radius = height
                    ),
                    radius = height,
                    center = currentPoint
                )
            }
        }

        // Рисуем контент кнопки
        drawScope.drawContent()
    }
}
