package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

/**
 * Отправляется во view для получения каких-либо событий из плеера
 *
 */
sealed interface VideoPlayerEvent {  }
