/*
 * Holds the instructions hub's screen state and hands the same stateFlow to the view state, so
 * values written to it reach the screen.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class InstructionsHubFlows : CommonViewModelFlows<InstructionsHubViewState, EmptyArgs>(null) {
    override val argsKey = simpleNameOf(EmptyArgs::class)

    /**
     * Starts as Skeleton, so placeholders show until another state is set.
     */
    val stateFlow = MutableStateFlow<InstructionsHubScreenState>(
        InstructionsHubScreenState.Skeleton,
    )

    override val viewState = InstructionsHubViewState(stateFlow)
}
