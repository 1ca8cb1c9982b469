/*
 * Supplies the Compose content for the instructions hub. For an InstructionsHubViewModel it keeps
 * two callbacks in the composition: a NavigationTargetResolver for navigation, and a handler that
 * turns each InstructionsHubUIEvent into calls on the view model. Both are passed to
 * InstructionsHubScreen. Each callback is rebuilt only when the model check is true or nothing has
 * been stored yet, so recompositions with the same model reuse both.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composer
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver
import com.prinelix.android.ui.screens.instruction.presentation.InstructionArgs
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubUIEvent
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubScreen
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewModel

internal object NavHomeInstructionsHubLambda : Function3<InstructionsHubViewModel, Composer, Int, Unit> {

    override fun invoke(
        model: InstructionsHubViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // Read once and compared by identity in both remember blocks below.
        val empty = Composer.Companion.a
        // Both callbacks are remembered in the composition, recreated when the view model changes
        composer.r(5004770)
        val modelChanged = composer.K(model)
        var rememberedNav = composer.I()
        // A resolver is built when the model check is true or the stored value is identical to
        // empty; otherwise the earlier resolver is reused.
        if (modelChanged || rememberedNav === empty) {
            rememberedNav = NavigationTargetResolver(
                model,
                21,
            )
            composer.C(rememberedNav)
        }
        @Suppress("UNCHECKED_CAST")
        val navFunction = rememberedNav as () -> Unit
        composer.o()
        composer.r(5004770)
        val modelChangedForEvents = composer.K(model)
        var rememberedEvents = composer.I()
        if (modelChangedForEvents || rememberedEvents === empty) {
            // The handler captures model, so a different view model needs a new handler; that is
            // why this block also checks the model.
            val eventHandler: (InstructionsHubUIEvent) -> Unit =
                { event ->
                    when (event) {
                        is InstructionsHubUIEvent.NavigateBack -> model.onStart()
                        is InstructionsHubUIEvent.ItemClicked -> {
                            val item = event.instructionItem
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
            // The same lambda is stored and then assigned locally, so the cast below reads the
            // instance that was just stored.
            composer.C(eventHandler)
            rememberedEvents = eventHandler
        }
        @Suppress("UNCHECKED_CAST")
        val eventFunction = rememberedEvents as (InstructionsHubUIEvent) -> Unit
        composer.o()
        InstructionsHubScreen(
            0,
            composer,
            navFunction,
            eventFunction,
        )
    }
}
