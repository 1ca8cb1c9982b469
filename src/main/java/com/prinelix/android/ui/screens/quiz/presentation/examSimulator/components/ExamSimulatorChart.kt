/*
 * Draws a bar chart that fills the given modifier's bounds, with one bar per value and one bar
 * shown in a highlight colour. The spacing and corner radius are converted to pixels with the
 * current density and handed to a BarChartDrawer, which Canvas then uses as its draw lambda.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX1

@Composable
fun ExamSimulatorChart(
    modifier: Modifier,
    barHeights: List<Float>,
    highlightIndex: Int,
    barColor: Colors = Colors.UtilityOpacityLighten012,
    highlightColor: Colors = Colors.BackgroundSpecial03
) {
    val density = LocalDensity.current

    val spacingPx = with(density) { SpacingX1.toPx() }
    val cornerRadiusPx = with(density) { Radius.RADIUS_X3.value.toPx() }
    // Bars are scaled against the largest value. An empty list falls back to 1, so the divisor is
    // never null.
    val maxValue: Float = barHeights.maxOrNull() ?: 1f

    val drawChart = remember(
        barHeights,
        spacingPx,
        maxValue,
        highlightIndex,
        barColor,
        highlightColor,
        cornerRadiusPx
    ) {
        BarChartDrawer(
            barHeights = barHeights,
            spacing = spacingPx,
            maxValue = maxValue,
            highlightIndex = highlightIndex,
            barColor = barColor,
            highlightColor = highlightColor,
            cornerRadius = cornerRadiusPx
        )
    }

    Canvas(
        modifier = modifier.fillMaxSize(),
        onDraw = drawChart
    )
}
