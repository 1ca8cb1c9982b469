/*
 * Copies each emitted video reference item into the player args state and keeps that state's other
 * fields.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class VideoReferenceCollector(
  private val viewModelFlows: SeparateVideoFlow
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // A null value hides the reference; a value of another type makes this cast throw.
    val videoReferenceItem = value as VideoReferenceItem?
    // While the args state is null it stays null, and the item is dropped.
    viewModelFlows.videoPlayerArgsState.update { old ->
      old?.copy(videoReferenceItem = videoReferenceItem)
    }
  }

}
