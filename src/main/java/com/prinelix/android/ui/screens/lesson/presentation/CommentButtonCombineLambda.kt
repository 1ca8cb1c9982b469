/*
 * Chooses which fullscreen comment button state reaches the player by combining it with the video
 * practice state; null is returned otherwise.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState

internal class CommentButtonCombineLambda {

    suspend fun invoke(
        commentButtonState: FullscreenCommentButtonState?,
        practiceState: VideoPracticeState?
    ): FullscreenCommentButtonState? = when {
        commentButtonState == null -> null
        // A practice state that is not fullscreen yields null; with no practice state the button
        // passes through, so (state, null) gives state.
        practiceState != null && !practiceState.isFullscreen -> null
        else -> commentButtonState
    }
}
