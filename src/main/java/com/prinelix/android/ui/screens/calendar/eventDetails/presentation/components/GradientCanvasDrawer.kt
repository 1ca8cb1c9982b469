/*
 * Draws one filled circle as a Canvas draw callback for GradientBanner. Its radial gradient runs
 * from gradientColor at gradientAlpha in the centre to fully transparent at the rim.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class GradientCanvasDrawer(
  val startOffsetDp: Float,
  val gradientHeightDp: Float,
  val fromStart: Boolean,
  val gradientColor: Color,
  val gradientAlpha: Float
) : Function1<DrawScope, Unit> {
  override fun invoke(drawScope: DrawScope) {
    val startOffset = with(drawScope) { startOffsetDp.dp.toPx() }
    // The offset is added to the height, so with both at 76 dp the circle spans 152 dp, converted
    // to pixels at the current density.
    val radius = with(drawScope) { gradientHeightDp.dp.toPx() } + startOffset
    // Circle centred vertically on the left or right edge, fading out to transparent.
    val gradientCenter = drawScope.center.copy(
      x = if (fromStart) 0f else drawScope.size.width
    )

    drawScope.drawCircle(
      brush = Brush.radialGradient(
        0f to gradientColor.copy(alpha = gradientAlpha),
        1f to Color.Transparent,
        center = gradientCenter,
        radius = radius
      ),
      radius = radius,
      center = gradientCenter
    )
  }
}
