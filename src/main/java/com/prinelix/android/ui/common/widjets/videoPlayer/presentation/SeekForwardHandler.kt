/*
 * Skips playback forward by up to 10 seconds, capped at the video duration. It then hides the
 * controls, seeks, shows a temporary speed hint and refreshes the controls.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

/**
 * Обработчик перемотки вперёд.
 * Сдвигает текущую позицию воспроизведения на 10 секунд вперёд,
 * но не превышает максимальную продолжительность видео.
 */
internal fun VideoPlayerViewModel.seekForward() {
    viewModelFlows.apply {
        // For example, at 5,000 ms in a 12,000 ms video the target is 12,000, not 15,000.
        val seekForwardPosition =
            (VideoPlayerEntity.getCurrentPosition(this) + 10_000L).coerceAtMost(videoDuration)
        VideoPlayerEntity.hideControls(this)
        VideoPlayerEntity.seekTo(this, seekForwardPosition)
        VideoPlayerEntity.notifyTemporarySpeedPossible(this)
        VideoPlayerEntity.refreshControlsState(this)
    }
}
