/*
 * Paints a radial gradient behind a composable, fitted to its size. radialGradient remembers one
 * drawer per set of inputs, and drawWithCache runs it behind the content on each draw. The radius
 * is a reference side (the width, the height or the shorter side, by RadialMinSize) times ratio.
 * The centre starts at the alignment's anchor, mirrored in right-to-left layouts, and is moved by
 * the saturation preset's gradientOffset. The drawing is scaled so the gradient stays round over
 * the reference square and stretches with the longer side.
 */
package com.prinelix.android.ui.common.widjets.radialGradient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.arch.presentation.preview.UULAPreviewTheme
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun Modifier.radialGradient(
    gradient: RadialGradient,
    ratio: Float? = 2f,
    size: RadialMinSize = RadialMinSize.NONE,
): Modifier {
    val isLtr = isRtl().not()

    // The drawer is rebuilt only when one of these keys changes; layout size is not a key because
    // the drawer reads size from DrawScope at draw time.
    val drawer = remember(size, ratio, gradient, isLtr) {
        radialGradientDrawer(gradient, ratio, size, isLtr)
    }

    // onDrawBehind places the gradient under the composable's own content.
    return drawWithCache { onDrawBehind(drawer) }
}

private fun radialGradientDrawer(
    gradient: RadialGradient,
    ratio: Float?,
    minSize: RadialMinSize,
    isLtr: Boolean
): DrawScope.() -> Unit = {
    val width = size.width
    val height = size.height
    val min = when (minSize) {
        RadialMinSize.WIDTH -> width
        RadialMinSize.HEIGHT -> height
        RadialMinSize.NONE -> minOf(width, height)
    }
    // Every value except NONE clamps the two factors to at least 1. With width 200 and height 100,
    // a min of 100 gives factors 2 and 1, and without a ratio the radius is 100 times 2.
    val lowerBound = if (minSize == RadialMinSize.NONE) 0f else 1f
    val scaleX = maxOf(lowerBound, width / min)
    val scaleY = maxOf(lowerBound, height / min)
    val radius = min * (ratio ?: 2f)
    val offset = gradient.saturation.gradientOffset(isLtr, gradient.alignment, radius, null)
    val anchor = Offset(
        x = when (gradient.alignment) {
            BlurredGradientAlignment.TOP_START, BlurredGradientAlignment.START, BlurredGradientAlignment.BOTTOM_START ->
                if (isLtr) 0f else width
            BlurredGradientAlignment.TOP_CENTER, BlurredGradientAlignment.CENTER, BlurredGradientAlignment.BOTTOM_CENTER ->
                width / 2f
            BlurredGradientAlignment.TOP_END, BlurredGradientAlignment.END, BlurredGradientAlignment.BOTTOM_END ->
                if (isLtr) width else 0f
        },
        y = when (gradient.alignment) {
            BlurredGradientAlignment.TOP_START, BlurredGradientAlignment.TOP_CENTER, BlurredGradientAlignment.TOP_END -> 0f
            BlurredGradientAlignment.START, BlurredGradientAlignment.CENTER, BlurredGradientAlignment.END -> height / 2f
            BlurredGradientAlignment.BOTTOM_START, BlurredGradientAlignment.BOTTOM_CENTER, BlurredGradientAlignment.BOTTOM_END -> height
        }
    )
    // The offset is stretched by the factors, and the shifted centre is then taken back into the
    // unscaled space the brush is drawn in.
    val shifted = anchor + Offset(offset.x * scaleX, offset.y * scaleY)
    val brush = Brush.radialGradient(
        gradient.saturation.colorStart to gradient.startColor,
        gradient.saturation.colorEnd to gradient.endColor,
        center = Offset(shifted.x / scaleX, shifted.y / scaleY),
        radius = radius
    )
    // For 200 by 100 with factors 2 and 1, the brush fills 100 by 100 scaled back up to the box.
    scale(scaleX, scaleY, Offset.Zero) {
        drawRect(brush, size = Size(width / scaleX, height / scaleY))
    }
}

@Preview(showBackground = true)
@Composable
internal fun radialGradientPreview() {
    // The preview sizes the gradient by the width, with a radius 2.3 times it, clipped to the rounded background
    // drawn before it.
    UULAPreviewTheme {
        PreviewColumn {
            Box(
                Modifier
                    .fillMaxWidth()
                    .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X3)
                    .clip(Radius.RADIUS_X3)
                    .radialGradient(
                        RadialGradient(
                            Colors.TextSpecial03.value,
                            BlurredGradientAlignment.TOP_START,
                            GradientSaturation.LOW
                        ),
                        2.3f,
                        RadialMinSize.WIDTH
                    ),
            )
        }
    }
}
