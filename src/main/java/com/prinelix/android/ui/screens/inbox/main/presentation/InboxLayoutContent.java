/*
 * Composable lambda object that draws one of two inbox sections inside a ConstraintLayout. The
 * captured scope, the two layout references and the two callbacks pass unchanged to either
 * renderFilters or renderEmptyState, and the variant value chooses which one.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxLayoutContent implements Function2 {
    public final int variant;
    public final ConstraintLayoutScope scope;
    public final ConstrainedLayoutReference reference;
    public final ConstrainedLayoutReference reference2;
    public final Function0 function0;
    public final Function1 function1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws the filters; every other value, such as 1 or -1, falls to the default
        // and draws the empty state.
        switch (this.variant) {
            case 0:
                // The Composer taken from the first argument is passed through, so this call joins
                // the current composition.
                InboxScreenKt.renderFilters(this.scope, this.reference, this.reference2, this.function0, this.function1, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                InboxScreenKt.renderEmptyState(this.scope, this.reference, this.reference2, this.function0, this.function1, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    public InboxLayoutContent(ConstraintLayoutScope constraintLayoutScope, ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2, Function0 function0, Function1 function1, int i, int i2) {
        // Only i2 is kept, as the variant that later picks which section is drawn.
        this.variant = i2;
        this.scope = constraintLayoutScope;
        this.reference = constrainedLayoutReference;
        this.reference2 = constrainedLayoutReference2;
        this.function0 = function0;
        this.function1 = function1;
    }
}
