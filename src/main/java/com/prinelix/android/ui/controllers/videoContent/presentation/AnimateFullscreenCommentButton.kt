/*
 * Shows the fullscreen comment button expanded for four seconds, then collapses it.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import kotlinx.coroutines.delay

internal suspend fun VideoContentController.animateFullscreenCommentButton() {

    controllerState.value.apply {

        videoState.value = FullscreenCommentButtonState.EXPANDED

        delay(4_000)

        // If the state was set to null during the delay, it stays null and is not collapsed.
        videoState.value?.let {

            videoState.value = FullscreenCommentButtonState.COLLAPSED
        }
    }
}
