/*
 * Stores each emitted action button state as the current value of the screen's actionButtonsStates
 * holder and replaces the previous value.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import kotlinx.coroutines.flow.FlowCollector

internal class ActionButtonsCollector(
  private val viewModel: SeparateVideoViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // A null value or a value of another type makes this cast throw.
    val actionButtonsStates = value as ActionButtonsStates
    (viewModel.viewModelFlows as SeparateVideoFlow)
      .actionButtonsStates
      .value = actionButtonsStates
  }

}
