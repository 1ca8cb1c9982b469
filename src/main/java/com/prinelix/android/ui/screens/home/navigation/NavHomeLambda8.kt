/*
 * Shows InstructionScreen for a supplied InstructionViewModel, handing it a
 * provider lambda built and the model's onUIEvent as its event
 * handler.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.instruction.presentation.InstructionScreen
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewModel

internal object NavHomeLambda8 {
    /**
     * A remembered method reference stays the same object across recompositions, which gives
     * InstructionScreen a stable handler.
     */
    val content: @Composable (InstructionViewModel) -> Unit = { model ->
        // Callbacks bound to the view model, recreated only when the model changes
        val resolver = remember(model) { { model.viewState } }
        val onEvent = remember(model) { model::onUIEvent }
        InstructionScreen(resolver, onEvent)
    }
}
