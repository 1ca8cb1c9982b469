/*
 * A read-only view of the debug state that exposes the controller's mutable flow typed only as a
 * StateFlow.
 */
package com.prinelix.android.ui.controllers.debug.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

import kotlinx.coroutines.flow.StateFlow

public class DebugControllerSharedFlow(
    public val stateFlow: StateFlow<DebugViewState>,
) : CommonControllerSharedFlow(
)
