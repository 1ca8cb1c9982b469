/*
 * Maps instruction count data onto the toolbar's instruction hub button state and asks for a
 * reload when no data is present.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.InstructionCountData
import com.prinelix.android.ui.screens.home.main.domain.dto.InstructionHubButtonState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InstructionCountCollector(private val viewModel: HomeViewModel) : FlowCollector<InstructionCountData?> {

    override suspend fun emit(value: InstructionCountData?) {
        // A null value launches loadHasInstructions and leaves the toolbar state unchanged.
        if (value == null) {
            viewModel.launchWithContext { viewModel.loadHasInstructions() }
        } else {
            viewModel.viewModelFlows.toolbarState.update { current ->
                val hubState = when {
                    // Order matters: without instructions the button is hidden even if new ones
                    // are flagged.
                    !value.hasInstructions -> InstructionHubButtonState.HIDDEN
                    value.hasNewInstructions -> InstructionHubButtonState.ANIMATING
                    else -> InstructionHubButtonState.VISIBLE
                }
                current.copy(instructionHubButtonState = hubState)
            }
        }
    }
}
