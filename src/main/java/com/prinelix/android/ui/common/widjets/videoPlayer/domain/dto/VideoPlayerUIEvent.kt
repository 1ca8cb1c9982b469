package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

/**
 * Отправляется из view для взаимодействия с плеером
 */
sealed interface VideoPlayerUIEvent {
}
