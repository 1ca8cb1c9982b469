/*
 * Owns the landing screen's mutable flags, both starting false, and hands them to the view as
 * LandingViewState.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class LandingFlows : CommonViewModelFlows<LandingViewState, EmptyArgs>(null) {
    val buttonPressedFlow = MutableStateFlow(false)
    val contentVisibleFlow = MutableStateFlow(false)

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * The view state gets these same flow instances, so each write to a mutable field shows up in
     * the view state at once.
     */
    override val viewState = LandingViewState(
        buttonPressedFlow = buttonPressedFlow,
        contentVisibleFlow = contentVisibleFlow,
    )
}
