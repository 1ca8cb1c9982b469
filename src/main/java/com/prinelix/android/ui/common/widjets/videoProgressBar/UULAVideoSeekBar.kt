/*
 * The video seek bar: a slider over the video's length in whole seconds. While the user drags,
 * the thumb follows the finger; on release onSeek gets the chosen second and the bar goes back to
 * following the player's position.
 */
package com.prinelix.android.ui.common.widjets.videoProgressBar

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState

/** Size of the seek bar's thumb; layouts reserve this height for the bar. */
val DefaultThumbSize = 16.dp

@Composable
fun UULAVideoSeekBar(
    state: VideoProgressBarState,
    onSeek: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val durationSeconds = (state.videoDurationMillis / 1000).toFloat()
    var dragSeconds by remember { mutableStateOf<Float?>(null) }
    Slider(
        value = dragSeconds ?: (state.videoProgressMillis / 1000f),
        onValueChange = { dragSeconds = it },
        onValueChangeFinished = {
            dragSeconds?.let { onSeek(it.toInt()) }
            dragSeconds = null
        },
        valueRange = 0f..durationSeconds.coerceAtLeast(1f),
        enabled = state.isIndicatorVisible,
        colors = SliderDefaults.colors(
            thumbColor = state.progressColor.value,
            activeTrackColor = state.progressColor.value,
            inactiveTrackColor = Colors.VectorBasicTertiary.value,
        ),
        modifier = modifier.height(DefaultThumbSize),
    )
}
