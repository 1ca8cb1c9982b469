/*
 * Paints a box with a radial gradient whose centre and radius follow the box's measured size.
 * Centre and radius live in remembered state. An onSizeChanged callback, rebuilt whenever its keys
 * change, recomputes both from the new size, and writing that state recomposes the background with
 * a fresh brush. gradientOffset turns the alignment, the reading direction and the saturation
 * preset into the shift that is added to the box centre.
 */
@file:JvmName("RadialGradientKt")

package com.prinelix.android.ui.common.widjets.radialGradient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center

import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.isLtr
import kotlin.math.min

@Composable
fun RadialGradientBackground(
    modifier: Modifier,
    params: RadialGradient,
    gradientRadiusFraction: Float?,
    colorStartOffset: Float?,
    colorEndOffset: Float?,
    radiusAlignmentOffset: Float?
) {
    val isLtr = isLtr()
    // Until the first size callback runs, the radius is 200 dp converted to pixels and the centre
    // is Offset.Zero, the top-left corner.
    val gradientRadiusPx = remember { mutableStateOf(200f.floatDpToPxApp) }
    val gradientCenterPx = remember { mutableStateOf(Offset.Zero) }
    // The keys cover every input the callback reads. The colour-stop offsets are read directly in
    // Box, so they need not be keys.
    val onSizeChanged = remember(
        params,
        gradientRadiusFraction,
        isLtr,
        radiusAlignmentOffset
    ) {
        { size: IntSize ->
            with(size) {
                // A null gradientRadiusFraction is treated as a multiplier of 1, and a null
                // radiusAlignmentOffset falls back to the preset's offsetPercent inside
                // gradientOffset.
                val (gradientOffsetX, gradientOffsetY) = params.saturation.gradientOffset(
                    isLtr = isLtr,
                    alignment = params.alignment,
                    multiplier = gradientRadiusFraction ?: 1f,
                    offsetFraction = radiusAlignmentOffset
                )
                // The offset is added to the centre coordinates as is, without scaling by size.
                // For a 300x200 box with LOW, TOP_START, LTR and multiplier 1, the centre becomes
                // (149.7, 99.7).
                gradientCenterPx.value = Offset(
                    x = center.x + gradientOffsetX,
                    y = center.y + gradientOffsetY
                )
                // The radius is half the shorter side, so a 300x200 box gets 100;
                // gradientRadiusFraction scales only the offset, not this radius.
                gradientRadiusPx.value = min(center.x, center.y).toFloat()
            }
        }
    }
    // Explicit colour-stop offsets override the preset's colorStart and colorEnd. Reading the
    // state values here makes each size change redraw the gradient.
    Box(
        modifier = modifier
            .onSizeChanged(onSizeChanged)
            .background(
                Brush.radialGradient(
                    colorStops = *arrayOf(
                        Pair(
                            colorStartOffset ?: params.saturation.colorStart,
                            params.startColor
                        ),
                        Pair(
                            colorEndOffset ?: params.saturation.colorEnd,
                            params.endColor
                        )
                    ),
                    center = gradientCenterPx.value,
                    radius = gradientRadiusPx.value
                )
            )
    )
}

// Moves the gradient centre towards the alignment side; the horizontal direction is mirrored for RTL.
fun GradientSaturation.gradientOffset(
    isLtr: Boolean,
    alignment: BlurredGradientAlignment,
    multiplier: Float,
    offsetFraction: Float?
): Offset = Offset(
    x = when (alignment) {
        // Start-side alignments give -1, centre alignments 0 and end-side alignments 1, flipped
        // when not LTR. For example, ULTRA with END in RTL, multiplier 2 and no offsetFraction
        // gives x = 1 * -1 * 2 * 0.15 = -0.3.
        BlurredGradientAlignment.TOP_START, BlurredGradientAlignment.START, BlurredGradientAlignment.BOTTOM_START ->
            -1
        BlurredGradientAlignment.TOP_CENTER, BlurredGradientAlignment.CENTER, BlurredGradientAlignment.BOTTOM_CENTER ->
            0
        BlurredGradientAlignment.TOP_END, BlurredGradientAlignment.END, BlurredGradientAlignment.BOTTOM_END ->
            1
    } * (if (isLtr) 1 else -1) * multiplier * (offsetFraction ?: offsetPercent),
    y = when (alignment) {
        // The vertical sign is not mirrored for RTL: top alignments give -1 and bottom alignments
        // give 1, times multiplier and fraction.
        BlurredGradientAlignment.TOP_START, BlurredGradientAlignment.TOP_CENTER, BlurredGradientAlignment.TOP_END ->
            -1
        BlurredGradientAlignment.CENTER, BlurredGradientAlignment.START, BlurredGradientAlignment.END ->
            0
        BlurredGradientAlignment.BOTTOM_START, BlurredGradientAlignment.BOTTOM_CENTER, BlurredGradientAlignment.BOTTOM_END ->
            1
    } * multiplier * (offsetFraction ?: offsetPercent)
)
