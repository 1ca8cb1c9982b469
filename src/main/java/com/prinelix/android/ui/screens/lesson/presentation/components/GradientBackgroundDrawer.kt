/*
 * Draws a soft radial glow: one circle filled with a gradient that fades out from startColor,
 * sized by baseSize and placed near the top of the draw area, either from the left edge or, when
 * reversed, from the right edge.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GradientBackgroundDrawer(val isPrimary: Boolean, val baseSize: Float, val reversed: Boolean, val startColor: Color) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The horizontal inset is the full baseSize for the primary glow and 70% of it otherwise,
        // e.g. base 100 gives 70.
        val startOffset = if (isPrimary) {
            baseSize
        } else {
            baseSize * 0.7f
        }

        // Reversed measures the inset from the right edge, e.g. width 400 and inset 100 give x =
        // 300.
        val endOffset = if (reversed) {
            drawScope.size.width - startOffset
        } else {
            startOffset
        }

        // The vertical centre sits at a third of the height for the primary glow and at a quarter
        // otherwise.
        val center = if (isPrimary) {
            Offset(endOffset, drawScope.size.height / 3f)
        } else {
            Offset(endOffset, drawScope.size.height / 4f)
        }

        // The gradient radius equals the circle radius, so the fade ends exactly at the circle's
        // edge.
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                listOf(
                    startColor,
                    Color.Transparent
                ),
                center,
                baseSize
            ),
            radius = baseSize,
            center = center
        )
    }
}
