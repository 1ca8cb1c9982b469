/*
 * Compose modifiers that paint linear gradients behind a shape, plus a labeled box for showing
 * one. Every helper ends in Modifier.background with a Brush.linearGradient. Two of them react to
 * right-to-left layouts: one mirrors the start and end points, the other reverses the colour list.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.utils.typography.FontStyle

/**
 * The caller's modifier reaches only the inner 100 dp box, so the gradient fills the area under
 * the label and not the label row.
 */
@Composable
fun labeledGradientBox(label: String, modifier: Modifier) {
    Column(modifier = Modifier.padding(vertical = ItemSpacing)) {
        FontText(text = label, fontStyle = FontStyle.BODY_REGULAR)
        Box(
            modifier = modifier
                .height(100.dp)
                .fillMaxWidth()
                .widthIn(max = 500.dp)
        ) {}
    }
}

@Composable
fun Modifier.blueGradientBackground(
    shape: RoundedCornerShape
): Modifier = adaptiveGradientBackground(
    colors = listOf(ColorPrimitives.Blue075.value, ColorPrimitives.Blue175.value),
    shape = shape
)

@Composable
fun Modifier.blueToPurpleBackground(
    shape: RoundedCornerShape
): Modifier = background(
    Brush.linearGradient(
        listOf(ColorPrimitives.Blue000.value, ColorPrimitives.Purple350.value),
        // Mirrored diagonal for right-to-left layouts
        start = remember {
            // remember has no keys, so this point is fixed the first time this call site composes.
            // Under right-to-left it starts at the top-right corner.
            if (FontStyle.isRtlLocale()) Offset(Float.POSITIVE_INFINITY, 0f) else Offset.Zero
        },
        end = remember {
            if (FontStyle.isRtlLocale()) Offset(0f, Float.POSITIVE_INFINITY) else Offset.Infinite
        }
    ),
    shape
)

@Composable
fun positiveGradientBackground(
    shape: RoundedCornerShape
): Modifier = Modifier.verticalGradientBackground(
    list = listOf(
        Colors.BackgroundPositiveHigh.value,
        ColorPrimitives.Cyan200.value
    ),
    shape = shape
)

/**
 * Start and end differ only on x, so the colours run from left to right across the width.
 */
@Composable
fun Modifier.verticalGradientBackground(
    list: List<Color>,
    shape: RoundedCornerShape
): Modifier = background(
    Brush.linearGradient(
        list,
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    ),
    shape
)

/**
 * With no start or end given, the gradient runs from the top-left to the bottom-right corner.
 * Reversing the list under isRtl puts the last colour at the top-left instead.
 */
@Composable
fun Modifier.adaptiveGradientBackground(
    colors: List<Color>,
    shape: RoundedCornerShape
): Modifier = background(
    brush = Brush.linearGradient(
        colors = if (isRtl()) colors.reversed() else colors
    ),
    shape = shape
)

@Composable
fun Modifier.horizontalGradientBackground(
    list: List<Color>
): Modifier {
    // Only y changes between start and end, so the colours run from top to bottom, always inside a
    // plain rectangle.
    return background(
        Brush.linearGradient(
            list,
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        ),
        RectangleShape
    )
}
