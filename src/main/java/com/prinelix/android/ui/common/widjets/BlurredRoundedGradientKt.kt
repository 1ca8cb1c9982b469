/*
 * Draws a soft colored glow inside a Box: a Canvas the size of its parent is filled with a radial
 * gradient that runs from a color to transparent. Where blur is supported and visible is false,
 * the gradient is drawn smaller and softened with Modifier.blur. Otherwise a wider gradient radius
 * stands in for the blur. Both paths call drawBlurredGradient, which uses gradientOffset to put
 * the center on one of nine anchors, mirrored for right-to-left layouts.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment.*
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.thenIf

/**
 * Must be called in a BoxScope because matchParentSize gives the canvas the Box's size without
 * changing it. size is the gradient radius, and blurRadius widens it on the fallback path or sets
 * the blur strength on the blur path. alpha is used only on the blur path and gradientStop only on
 * the fallback path.
 */
@Composable
fun BoxScope.BlurredRoundedGradient(
    color: Color,
    gradientCenterAlignment: BlurredGradientAlignment,
    size: Dp,
    blurRadius: Dp = size,
    offset: OffsetDP = OffsetDP(),
    alpha: Float = 1f,
    gradientStop: Float = 0.5f,
    visible: Boolean = false,
    modifier: Modifier = Modifier,
    rounded: Boolean = true
) {
    val isLtr = !isRtl()
    val modifierWithSize = modifier.matchParentSize()

    if (!isBlurSupported() || visible) {
        val needClip = modifierWithSize.thenIf(rounded) { clipToBounds() }
        Canvas(modifier = needClip) {
            // Example: size 100.dp with the default blurRadius gives a 200.dp radius. At the
            // default stop of 0.5 the color fades to transparent 100.dp from the center.
            drawBlurredGradient(
                isLtr,
                color,
                gradientCenterAlignment,
                offset,
                (size + blurRadius).toPx(),
                gradientStop
            )
        }
    } else {
        Canvas(
            modifier = modifierWithSize
                .blur(
                    blurRadius,
                    edgeTreatment = if (rounded) BlurredEdgeTreatment(RectangleShape) else BlurredEdgeTreatment.Unbounded
                )
                .alpha(alpha)
        ) {
            // The fade runs across the full radius here (stop 1f), and the blur modifier does the
            // softening.
            drawBlurredGradient(isLtr, color, gradientCenterAlignment, offset, size.toPx(), 1f)
        }
    }
}

/**
 * Returns the gradient center in canvas pixels. The alignment picks 0, the center or the full
 * extent on each axis, then the offset in pixels is added. Example: on a 300×300 px canvas, END in
 * LTR with an x offset of 10.dp at density 2 gives x = 300 + 20 = 320 and y = 150.
 */
private fun gradientOffset(
    scope: DrawScope,
    ltr: Boolean,
    center: Offset,
    blurSize: Size,
    alignment: BlurredGradientAlignment,
    offset: OffsetDP
): Offset {
    val x = when (alignment) {
        TOP_START,
        START,
        BOTTOM_START -> if (ltr) 0f else blurSize.width

        TOP_CENTER,
        CENTER,
        BOTTOM_CENTER -> center.x

        TOP_END,
        END,
        BOTTOM_END -> if (ltr) blurSize.width else 0f
    }

    val y = when (alignment) {
        TOP_START,
        TOP_CENTER,
        TOP_END -> 0f

        START,
        CENTER,
        END -> center.y

        BOTTOM_START,
        BOTTOM_CENTER,
        BOTTOM_END -> blurSize.height
    }

    // In RTL the x offset is negated, so a positive x always moves toward the end side. The y
    // offset is never mirrored.
    val directionValue = if (ltr) 1 else -1
    val finalX = x + (with(scope) { offset.x.toPx() } * directionValue)
    val finalY = y + with(scope) { offset.y.toPx() }

    return Offset(finalX, finalY)
}

private fun DrawScope.drawBlurredGradient(
    ltr: Boolean,
    color: Color,
    alignment: BlurredGradientAlignment,
    offset: OffsetDP,
    radius: Float,
    gradientStop: Float
) {
    val gradientCenter = gradientOffset(
        scope = this,
        ltr = ltr,
        center = center,
        blurSize = size,
        alignment = alignment,
        offset = offset
    )
    // drawRect with no size fills the whole canvas. Past the gradientStop fraction of the radius
    // the brush stays transparent, so only the round glow shows.
    drawRect(
        brush = Brush.radialGradient(
            0f to color,
            gradientStop to Color.Transparent,
            center = gradientCenter,
            radius = radius
        )
    )
}

/**
 * Shows both paths: the first box uses the blur path where it is supported, and the second forces
 * the fallback with visible = true and a stop of 0.3.
 */
@Preview
@Composable
fun BlurredRoundedGradientPreview() {
    val offset = OffsetDP(0.dp, 0.dp)
    Column(verticalArrangement = Arrangement.spacedBy(itemSpacing), horizontalAlignment = Alignment.CenterHorizontally) {
        FontText("New api (Blured)", fontStyle = FontStyle.FOCUS_MEDIUM)
        Box(
            Modifier
                .size(500.dp)
                .background(Colors.BackgroundElevation3.value, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            BlurredRoundedGradient(
                color = Colors.BackgroundPositiveHigh.value,
                gradientCenterAlignment = BlurredGradientAlignment.CENTER,
                size = 100.dp,
                offset = offset,
            )
        }
        FontText("Old api (Gradient)", fontStyle = FontStyle.FOCUS_MEDIUM)
        Box(
            Modifier
                .size(300.dp)
                .background(Colors.BackgroundElevation4.value, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            BlurredRoundedGradient(
                color = Colors.BackgroundPositiveHigh.value,
                gradientCenterAlignment = BlurredGradientAlignment.CENTER,
                size = 100.dp,
                visible = true,
                offset = offset,
                gradientStop = 0.3f
            )
        }
    }
}
