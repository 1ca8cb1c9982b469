/*
 * Holds the mutable state behind the debug controller. Its shared view wraps this same state flow,
 * so writes appear there.
 */
package com.prinelix.android.ui.controllers.debug.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

import kotlinx.coroutines.flow.MutableStateFlow

public class DebugControllerFlow : CommonControllerFlow<DebugControllerSharedFlow>() {
    /**
     * Starts as Button until setState writes another value.
     */
    public val state: MutableStateFlow<DebugViewState> = MutableStateFlow(DebugViewState.Button)

    override val sharedFlow: DebugControllerSharedFlow =
        DebugControllerSharedFlow(state)

}
