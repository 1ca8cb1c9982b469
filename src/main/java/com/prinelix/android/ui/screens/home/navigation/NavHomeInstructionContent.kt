/*
 * Shows InstructionScreen for a supplied InstructionViewModel, handing it a
 * provider lambda of the view state and an event handler that maps each
 * InstructionUIEvent to the model: NavigateBack runs onStart, ShareClicked runs shareInstruction.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionUIEvent
import com.prinelix.android.ui.screens.instruction.presentation.InstructionScreen
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewModel

internal object NavHomeInstructionContent {
    /**
     * A remembered handler stays the same object across recompositions, which gives
     * InstructionScreen a stable handler.
     */
    val content: @Composable (InstructionViewModel) -> Unit = { model ->
        // Callbacks bound to the view model, recreated only when the model changes
        val resolver = remember(model) { { model.viewState } }
        val onEvent = remember(model) {
            { event: Any ->
                when (event) {
                    InstructionUIEvent.NavigateBack -> model.onStart()
                    InstructionUIEvent.ShareClicked -> model.shareInstruction()
                }
            }
        }
        InstructionScreen(resolver, onEvent)
    }
}
