/*
 * Draws a full-width bar of the given height and paints three stacked rectangles from the left
 * edge, with each fraction scaling the width.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default height of [TripleProgressBar], in dp.
 */
val ProgressBarSize = 8f

/**
 * A linear progress bar that draws a track with two progress layers on top of it.
 */
@Composable
fun TripleProgressBar(
    progress: Float,
    secondaryProgress: Float,
    height: Dp = remember { ProgressBarSize.dp },
    modifier: Modifier,
) {
    Canvas(
        modifier
            .height(height)
            .fillMaxWidth(1f),
    ) {
        // The track fills the whole canvas, so unfilled space shows this colour.
        drawRect(Colors.BackgroundElevation0.value)
        // The width is the fraction times the canvas width: 0.6 on a 400 px canvas gives 240 px.
        drawRect(
            Colors.BorderAccentNegative.value,
            size = Size(size.width * secondaryProgress, size.height),
        )
        // Drawn last, so where both layers overlap this colour covers the secondary one.
        drawRect(Colors.BorderBasicActive.value, size = Size(size.width * progress, size.height))
    }
}
