/*
 * Defines the closed set of user and player events the video reference screen raises; because it
 * is sealed, a when over it needs no else branch.
 */
package com.prinelix.android.ui.screens.videoReference.domain.dto

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

sealed interface VideoReferenceUIEvent {
    data object BackClicked : VideoReferenceUIEvent
    data object BookmarkClicked : VideoReferenceUIEvent
    data class PlayerEvent(val playerEvent: VideoPlayerEvent) : VideoReferenceUIEvent
    data class ContentHeightUpdated(val totalHeight: Int, val contentBottom: Int) :
        VideoReferenceUIEvent
}
