/*
 * Writes each emitted fullscreen comment button state into the player args state and keeps that
 * state's other fields.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FullscreenCommentCollector(
  private val viewModelFlows: SeparateVideoFlow
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // A null value hides the button; a value of another type makes this cast throw.
    val buttonState = value as FullscreenCommentButtonState?
    // While the args state is null, the update leaves it null and drops the button state.
    viewModelFlows.videoPlayerArgsState.update { old ->
      old?.copy(fullscreenCommentButtonState = buttonState)
    }
  }

}
