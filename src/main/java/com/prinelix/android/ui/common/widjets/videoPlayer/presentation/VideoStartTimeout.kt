/*
 * Waits for video playback to start, bounded by the loading timeout from the error settings, and
 * reports a timeout as a VideoLoadingError one-off event instead of rethrowing it.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoLoadingError
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Ожидание старта воспроизведения видео с таймаутом.
 *
 * @param errorSettings Настройки ошибок, содержащие таймаут загрузки.
 */
internal suspend fun VideoPlayerViewModel.awaitVideoStartWithTimeout(errorSettings: VideoPlayerArgs.ErrorSettings) {
    try {
        withTimeout(errorSettings.loadingTimeout) {
            awaitVideoStart()
        }
    } catch (e: TimeoutCancellationException) {
        viewModelFlows.events.emit(VideoLoadingError(e))
    }
}
