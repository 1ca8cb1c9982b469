/*
 * Player listener that writes the current video's display aspect ratio into a shared state.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

internal class AspectRatioListener(
    private val aspectRatioState: MutableState<Float?>
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Size reports with zero height are skipped to avoid dividing by zero, so the old ratio
        // stays.
        if (videoSize.height != 0) {
            // The pixel ratio corrects for non-square pixels: 1920 × 1.0 / 1080 ≈ 1.78.
            val ratio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            aspectRatioState.value = ratio
        }
    }
}
