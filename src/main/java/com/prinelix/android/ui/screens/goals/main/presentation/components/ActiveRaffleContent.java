/*
 * Captures a widget state and a modifier so that, when invoked with a composer, it redraws either
 * the full active-raffle widget or only its body. The selector fixed at construction makes that
 * choice. Both paths use the same flags derived from the constant 1 and return Unit.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by two composables; the selector picks which one runs.
public final class ActiveRaffleContent implements Function2 {

    public final ActiveRaffleWidgetState state;
    public final Modifier modifier;
    public final int selector;

    public ActiveRaffleContent(ActiveRaffleWidgetState state, Modifier modifier, int unused, int selector) {
        this.selector = selector;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Selector 0 draws ActiveRaffleWidget; any other value, including negatives, falls through
        // to the body.
        switch (this.selector) {
            case 0:
                ActiveRaffleKt.ActiveRaffleWidget(this.state, this.modifier, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                ActiveRaffleKt.ActiveRaffleWidgetBody(this.state, this.modifier, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
