/*
 * While buffering, switches playback to 2x after saving the previous speed in cachedPlaybackSpeed,
 * hides the controls and sets progressState to the 2x hint.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintType

/**
 * Обработчик ускорения воспроизведения видео.
 * Устанавливает скорость воспроизведения 2x и показывает подсказку,
 * если текущая скорость отличается и видео в буферизации.
 */
internal fun VideoPlayerViewModel.boostSpeed() {
    viewModelFlows.apply {
        // Nothing happens if the speed is already 2x or the video is not playing. Checking 2x
        // first also keeps cachedPlaybackSpeed from being overwritten with 2x.
        if (playbackSpeed == VideoSpeedRate.SPEED_2_0 || !isPlaying.value) return@apply
        cachedPlaybackSpeed = playbackSpeed

        VideoPlayerEntity.setPlaybackSpeed(this, VideoSpeedRate.SPEED_2_0, true)
        VideoPlayerEntity.hideControls(this)
        hintType.value = VideoPlayerHintType.HINT_2X
    }
}
