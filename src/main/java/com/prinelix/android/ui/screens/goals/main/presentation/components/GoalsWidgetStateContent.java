/*
 * Holds a goals widget state and caller flags so one Function2 can redraw the header, the progress
 * section or the footer of the widget. Each branch sets the low bit of the stored flags, passes
 * the result through updateChangedFlags and calls the chosen composable with the state.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoalsWidgetStateContent implements Function2 {

    public final GoalsWidgetState state;
    public final int flags;
    /**
     * 0 selects the header, 1 the progress section, and every other value the footer.
     */
    public final int selector;

    public GoalsWidgetStateContent(GoalsWidgetState state, int flags, int selector) {
        this.selector = selector;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int composeFlags;
        switch (this.selector) {
            // Only the type of changed is checked here; a null or non-Integer fails before
            // anything is drawn.
            case 0:
                ((Integer) changed).intValue();
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalsWidgetKt.GoalsWidgetHeader(this.state, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalsWidgetKt.GoalsWidgetProgress(this.state, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalsWidgetKt.GoalsWidgetFooter(this.state, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
        }
    }
}
