/*
 * Paints one single-color blurred outline each time it is invoked on a DrawScope, positioned from
 * the scope's geometry, the enabled flag, the alignment and the dp offset.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BlurredRoundedGradientOutline(
    private val isEnabled: Boolean,
    private val alignment: BlurredGradientAlignment,
    private val offset: OffsetDP,
    private val color: Color,
    private val radius: Float
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        val drawCenter = D0()
        val drawSize = b()

        // Recomputed on every invocation, so the offset follows the current draw size.
        val brushOffsetPx = gradientOffset(scope, isEnabled, drawCenter, drawSize, alignment, offset)

        val blur = Q1(radius)
        DrawScope.R(scope, color, blur, brushOffsetPx, null, 0, 120)
    }
}
