/*
 * Holds a TutorialTooltipState and a Modifier so that Compose can rerun, through invoke, either
 * the tooltip content (selector 0) or the tooltip buttons (any other selector). Both values are
 * passed along with the Composer.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialTooltipLambda implements Function2 {
    public final Modifier $modifier;
    public final TutorialTooltipState $state;
    public final int switching_field;

    /**
     * Vuelve a invocar la funcion composable elegida por switching_field con los argumentos guardados.
     */
    public TutorialTooltipLambda(
            TutorialTooltipState state,
            Modifier modifier,
            int $changed,
            int switching_field
    ){
        this.switching_field = switching_field;
        this.$state = state;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int switching_field = this.switching_field;
        // The cast and the Integer check happen before branching, so they apply to both targets.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();

        switch (switching_field) {
            case 0:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                TutorialTooltipKt.TutorialTooltipContent($state,$modifier, composer, $changedBit);
                return Unit.INSTANCE;
            }
            // Any selector other than 0, including negatives, renders the buttons.
            default:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                TutorialTooltipKt.TutorialTooltipButtons($state, $modifier, composer, $changedBit);
                return Unit.INSTANCE;
            }
        }
    }
}
