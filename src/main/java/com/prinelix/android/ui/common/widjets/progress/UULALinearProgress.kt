/*
 * Draws a horizontal progress bar. A full-size track rectangle is painted first, then a progress
 * rectangle from the left edge.
 */
package com.prinelix.android.ui.common.widjets.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * The default modifier fills the width at 8dp high. Passing any modifier replaces both of these
 * defaults.
 */
@Composable
public fun LinearProgress(
    progress: Float,
    progressColor: Colors,
    trackColor: Colors = Colors.UtilityOpacityLighten012,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(8.dp),
) {
    // The progress value is exposed to accessibility through progressSemantics. The
    // "progress_line" tag lets UI tests find the bar.
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .testTag("progress_line")
    ) {
        drawRect(color = trackColor.value)
        // The progress width is the canvas width times progress. For example, 200px at 0.5 gives
        // 100px at full height.
        drawRect(
            color = progressColor.value,
            size = Size(size.width * progress, size.height)
        )
    }
}
