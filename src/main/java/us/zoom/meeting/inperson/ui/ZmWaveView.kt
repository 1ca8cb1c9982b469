/*
 * Draws an audio waveform as vertical lines centred on the canvas's horizontal midline, one line
 * per sample, spaced evenly across the full width. Each sample is multiplied by 5 to give the
 * line's half-length in pixels. When show is true, the scaled list is cached by remember and keyed
 * on audioData and show; otherwise it is recomputed on every recomposition.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A composable that displays audio waveform visualization.
 *
 * @param modifier Modifier for the canvas
 * @param audioData List of audio values, each scaled by 5 before drawing
 * @param waveColor Color of the waveform lines
 * @param lineHeight Height of the canvas in dp
 * @param lineWidth Stroke width of each line
 * @param show When true, the scaled data is remembered across recompositions
 */
@Composable
fun AudioWaveformView(
    modifier: Modifier = Modifier,
    audioData: List<Int>,
    waveColor: Color = Color.f,
    lineHeight: Float = 48f,
    lineWidth: Float = 2f,
    show: Boolean = false,
) {
    // When show is false, remember yields null and the elvis branch scales afresh, so tempData is
    // never null: for input [1, 4] both paths give [5, 20].
    val tempData = remember(audioData, show) {
        if (show) {
            audioData.map { it * 5}
        } else null
    } ?: audioData.map { it * 5}
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(lineHeight.dp)
    ) {
        val centerY = size.height / 2f
        // Samples share the width equally, so a 100 px canvas with 4 samples gives itemWidth 25
        // and lines at x = 0, 25, 50 and 75.
        val itemWidth = size.width / tempData.size
        tempData.indices.forEach { index ->
            val x = itemWidth * index
            // A scaled value of 10 spans from centerY - 10 to centerY + 10, and a negative value
            // just swaps the two ends.
            val v = tempData[index]
            drawLine(
                color = waveColor,
                start = Offset(x, centerY - v),
                end = Offset(x, centerY + v),
                strokeWidth = lineWidth
            )
        }
    }
}
