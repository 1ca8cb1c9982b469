/*
 * Supplies the Compose content for the instructions hub. For an InstructionsHubViewModel it keeps
 * two callbacks in the composition: a provider of the view state, and a handler that turns each
 * InstructionsHubUIEvent into calls on the view model. Both are passed to InstructionsHubScreen.
 * Each callback is rebuilt only when the model changes, so recompositions with the same model
 * reuse both.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.instruction.presentation.InstructionArgs
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubUIEvent
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubScreen
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewModel

internal object NavHomeInstructionsHubLambda {

    @Composable
    operator fun invoke(
        model: InstructionsHubViewModel,
    ) {
        // Both callbacks are remembered in the composition, recreated when the view model changes
        val viewState = remember(model) { { model.viewState } }
        // The handler captures model, so a different view model needs a new handler; that is
        // why it is keyed on the model as well.
        val eventHandler = remember(model) {
            { event: InstructionsHubUIEvent ->
                when (event) {
                    is InstructionsHubUIEvent.NavigateBack -> model.onStart()
                    is InstructionsHubUIEvent.ItemClicked -> {
                        val item = event.item
                        // On a click the code first invalidates the INSTRUCTIONS cache key. It
                        // then navigates to INSTRUCTION with InstructionArgs holding the
                        // item's id and null, and logs the item's name last. For an item named
                        // "Algebra", logInstructionClicked receives "Algebra" only after
                        // navigate returns.
                        model.cacheController.invalidate(CacheKey.INSTRUCTIONS)
                        model.navigationController.navigate(
                            NavEndpoint.INSTRUCTION,
                            InstructionArgs(
                                item.id,
                                null,
                            ),
                        )
                        model.analyticsController.logInstructionClicked(item.name)
                    }
                }
            }
        }
        InstructionsHubScreen(viewState, eventHandler)
    }
}
