/*
 * Holds the greeting screen's state as an integer flow starting at 0, with a key built from the
 * EmptyArgs class name and no initial arguments.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class GreetingFlows : CommonViewModelFlows<GreetingViewState, EmptyArgs>(null) {

  /**
   * Only the read-only Flow reaches GreetingViewState, so new values can be emitted only through
   * this field.
   */
  val stateFlow: MutableStateFlow<Int> = MutableStateFlow(0)
  override val viewState: GreetingViewState = GreetingViewState(stateFlow)

  var pending: Boolean = false

  override val argsKey: String = simpleNameOf(EmptyArgs::class)
}
