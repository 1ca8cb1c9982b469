/*
 * Draws vertical bars along the bottom of a canvas, each with rounded top corners and a flat base.
 * The class is itself a DrawScope lambda, so it can be passed straight to Canvas. Each call reads
 * the scope's current size, so the bars fit whatever size the canvas has at that moment.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.prinelix.android.ui.common.widjets.compose.Colors

class BarChartDrawer(
    private val barHeights: List<Float>,
    private val spacing: Float,
    private val maxValue: Float,
    private val highlightIndex: Int,
    private val highlightColor: Colors,
    private val barColor: Colors,
    internal val cornerRadius: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val barCount = barHeights.size
        val totalSpacing = spacing * (barCount - 1)
        // The width left after the gaps is split evenly. A 100 px canvas with three bars and 4 px
        // spacing gives (100 - 8) / 3 ≈ 30.67 px per bar, and bar 2 starts at 2 × 34.67 ≈ 69.33.
        val barWidth = (scope.size.width - totalSpacing) / barCount

        barHeights.forEachIndexed { index, height ->
            val barHeight = (height / maxValue) * scope.size.height
            val startX = index * (barWidth + spacing)
            val startY = scope.size.height - barHeight

            // Bar outline with rounded top corners and a flat bottom
            val path = Path().apply {
                moveTo(startX, startY + cornerRadius)
                arcTo(
                    rect = Rect(startX, startY, startX + 2 * cornerRadius, startY + 2 * cornerRadius),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(startX + barWidth - cornerRadius, startY)
                arcTo(
                    rect = Rect(
                        startX + barWidth - 2 * cornerRadius,
                        startY,
                        startX + barWidth,
                        startY + 2 * cornerRadius
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(startX + barWidth, scope.size.height)
                lineTo(startX, scope.size.height)
                close()
            }
            // Only the bar whose index equals highlightIndex takes the highlight colour. An index
            // outside the list highlights nothing.
            val color = if (index == highlightIndex) highlightColor.value else barColor.value
            scope.drawPath(path, color)
        }
    }
}
