/*
 * Read-only holder of the landing screen's pressed and content-visible flags, each a StateFlow.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class LandingViewState(
    val buttonPressedFlow: StateFlow<Boolean>,
    val contentVisibleFlow: StateFlow<Boolean>,
) : CommonViewState()
