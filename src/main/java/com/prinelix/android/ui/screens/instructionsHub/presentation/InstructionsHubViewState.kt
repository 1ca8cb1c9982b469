/*
 * Exposes the hub's screen state to the UI as a read-only StateFlow.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState
import kotlinx.coroutines.flow.StateFlow

class InstructionsHubViewState(
    val state: StateFlow<InstructionsHubScreenState>
) : CommonViewState()
