/*
 * When playback starts, refreshes the control state and publishes progress through
 * VideoPlayerEntity, then pauses the player if playback has already ended.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

/**
 * Обработчик события начала воспроизведения видео.
 * Обновляет состояние элементов управления, публикует прогресс
 * и останавливает плеер, если видео закончено.
 */
internal fun VideoPlayerFlows.onPlayingStarted() {
    with(VideoPlayerEntity) {
        refreshControlsState(this@onPlayingStarted)            // Обновление состояния элементов управления.
        publishProgress(this@onPlayingStarted)                 // Публикация изменений прогресса.

        // The end check runs after publishing, so progress is published even when playback has
        // ended.
        if (isEnded(this@onPlayingStarted)) {
            pausePlayer(this@onPlayingStarted)                 // Остановка плеера, если видео закончено.
        }
    }
}
