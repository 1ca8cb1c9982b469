/*
 * Reports a comment tap with the fullscreen comment button state, typed as both UI and player
 * event.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState

data class CommentClicked(
    val buttonState: FullscreenCommentButtonState,
) : VideoPlayerUIEvent, VideoPlayerEvent
