/*
 * Draws a circular progress ring on a Canvas. It starts at twelve o'clock and sweeps clockwise in
 * proportion to progress. An optional full-circle track is drawn first, so the progress arc paints
 * over it.
 */
package com.prinelix.android.ui.common.widjets.progress

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.currentContext

@Composable
public fun CircularProgress(
    progress: Float,
    strokeWidth: Dp,
    progressColor: Colors = Colors.BorderBasicActive,
    trackColor: Colors? = null,
    modifier: Modifier,
) {
    // Converts the stroke width to pixels once, outside the draw block, using the current context.
    val strokeWidthPx = strokeWidth.value.floatDpToPx(currentContext())

    Canvas(
        modifier = modifier
    ) {
        // For example, progress 0.25 gives a 90-degree sweep.
        val sweepAngle = 360f * progress
        val swipe = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)

        // The stroke is centred on the arc path, so the arc is inset by the stroke width to keep
        // it inside the canvas. For a 32px side and a 4px stroke, arcSize is 28 and topLeft is 2.
        // The minDimension anchors the ring at the top-left of a non-square canvas.
        val arcSize = size.minDimension - strokeWidthPx
        val topLeft = (size.minDimension - arcSize) / 2

        // MARK: TrackDraw
        if (progress < 1f && trackColor != null) {
            // The track uses the default butt cap, while the progress arc uses round caps.
            drawArc(
                color = trackColor.value,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = Offset(topLeft, topLeft),
                size = Size(arcSize, arcSize),
                style = Stroke(width = strokeWidthPx)
            )
        }


        // MARK: ProgressDraw
        drawArc(
            color = progressColor.value,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(topLeft, topLeft),
            size = Size(arcSize, arcSize),
            style = swipe
        )

    }
}
