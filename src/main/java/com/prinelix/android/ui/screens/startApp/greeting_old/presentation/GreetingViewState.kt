/*
 * Exposes the greeting screen's integer state to the UI as a read-only flow.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.Flow

class GreetingViewState(
  val flow: Flow<Int>
) : CommonViewState()
