/*
 * Builds a two-stop gradient brush from a tinted start color and fills with it when invoked on a
 * DrawScope, sharing the gradientOffset calculation with BlurredRoundedGradientOutline.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BlurredGradientBrushDraw(
    private val offsetX: Float,
    private val offsetY: Float,
    private val isEnabled: Boolean,
    private val alignment: BlurredGradientAlignment,
    private val offset: OffsetDP,
    private val startColor: Color,
    private val alpha: Float
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        // This combined value serves as both the brush extent and the fill size below, so changing
        // either offset rescales both together.
        val blur = Q1(offsetX) + Q1(offsetY)
        val drawCenter = D0()
        val drawSize = b()

        val brushOffsetPx = gradientOffset(scope, isEnabled, drawCenter, drawSize, alignment, offset)

        // Fades from the tinted start color to the end color over the blur radius
        val gradientBrush = Brush.Companion.e(
            arrayOf(
                0f to Color.b(startColor, alpha),
                1f to Color.l
            ),
            brushOffsetPx,
            blur,
            8
        )
        DrawScope.J1(scope, gradientBrush, blur, brushOffsetPx, 120)
    }
}
