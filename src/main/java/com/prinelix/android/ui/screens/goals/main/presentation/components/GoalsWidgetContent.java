/*
 * Captures a goals widget state, an action callback and caller flags so the whole widget or only
 * its body can be redrawn through one Function2. The selector, fixed at construction, chooses the
 * target, and both paths pass the same state and callback.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoalsWidgetContent implements Function2 {

    public final GoalsWidgetState state;
    public final Function1 onAction;
    /**
     * Caller-supplied flags. invoke sets their low bit with | 1 before running them through
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;
    public final int selector;

    public GoalsWidgetContent(GoalsWidgetState state, Function1 onAction, int flags, int selector) {
        this.selector = selector;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int composeFlags;
        switch (this.selector) {
            // intValue and getClass both fail on a null or non-Integer changed; its value is never
            // used.
            case 0:
                ((Integer) changed).intValue();
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalsWidgetKt.GoalsWidget(this.state, this.onAction, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalsWidgetKt.GoalsWidgetBody(this.state, this.onAction, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
        }
    }
}
