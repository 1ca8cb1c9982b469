/*
 * Draws a labeled horizontal progress bar: a rounded line filled to the given percentage of the
 * width, then a row with the percentage and a title. The two public wrappers only choose the title
 * string and the color, and ProgressBarWithTitle does all of the drawing and layout.
 */
package com.prinelix.android.ui.common.widjets.compose.practice

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
fun PracticeProgressNeutral(
    modifier: Modifier = Modifier,
    progress: Int
) {
    ProgressBarWithTitle(
        modifier = modifier,
        title = stringResource(R.string.practice_progress_neutral_small),
        progress = progress,
        colors = Colors.TextSpecial04
    )
}

@Composable
fun PracticeProgressPositive(
    modifier: Modifier = Modifier,
    progress: Int
) {
    ProgressBarWithTitle(
        modifier = modifier,
        title = stringResource(R.string.practice_progress_positive_small),
        progress = progress,
        colors = Colors.VectorAccentPositive
    )
}

@Composable
fun ProgressBarWithTitle(
    modifier: Modifier,
    title: String,
    progress: Int,
    colors: Colors
) {
    // Turns the 0 to 100 percentage into the 0..1 fraction used for both the bar length and
    // progressSemantics. For example, 30 gives 0.3, so the line ends at 30% of the canvas width.
    val normalizedProgress = progress / 100f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Keyed on the color and the fraction, so the draw lambda is rebuilt only when one of them
        // changes.
        val drawProgressLine: DrawScope.() -> Unit = remember(colors, normalizedProgress) {
            {
                // Filled part of the line, proportional to the progress
                drawLine(
                    color = colors.value,
                    start = Offset(0f, center.y),
                    end = Offset(size.width * normalizedProgress, center.y),
                    strokeWidth = size.height,
                    cap = StrokeCap.Round
                )
            }
        }
        // The 8dp height is also the stroke width, and center.y is half of it, so the line fills
        // the canvas vertically. Round caps reach half that height past each end.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .progressSemantics(normalizedProgress)
                .testTag("progress_line"),
            onDraw = drawProgressLine
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the percentage takes the accent color; the title keeps FontText's default
            // colors. The test tags let UI tests find each part.
            FontText(
                text = "$progress%",
                fontStyle = FontStyle.FOCUS_SMALL,
                modifier = Modifier.testTag("progress_value"),
                color = colors
            )
            FontText(
                text = title,
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                modifier = Modifier.testTag("progress_title")
            )
        }
    }
}
