/*
 * Skips playback forward by up to 10 seconds, capped at playbackPosition. It then hides the
 * controls, seeks, shows a temporary speed hint and refreshes the controls.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

/**
 * Обработчик перемотки вперёд.
 * Сдвигает текущую позицию воспроизведения на 10 секунд вперёд,
 * но не превышает максимальную продолжительность видео.
 */
private fun VideoPlayerViewModel.seekForward() {
    viewModelFlows.apply {
        // For example, at 5,000 ms with playbackPosition 12,000 the target is 12,000, not 15,000.
        val seekForwardPosition =
            (with(VideoPlayerEntity) { getCurrentPosition() } + 10_000L).coerceAtMost(
                playbackPosition
            )

        with(VideoPlayerEntity) {
            hideControls()
            seekTo(seekForwardPosition)
            showTemporarySpeedHint()
            refreshControlsState()
        }
    }
}
