/*
 * Wraps three split-view composables behind one Function2, so a Composer and an Integer are enough
 * to draw them; the stored variant picks the composable, and the untyped param supplies its
 * Modifier or controller input.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InboxSplitViewEntryComposable implements Function2 {
    public final int variant;
    public final Function0 onBack;
    /**
     * Its type must match the variant: a Modifier for 0 and 1, a NavHostController otherwise; for
     * example, variant 2 given a Modifier throws ClassCastException in invoke.
     */
    public final Object param;

    public InboxSplitViewEntryComposable(Function0 function0, Object obj, int i, int i2) {
        this.variant = i2;
        this.onBack = function0;
        this.param = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Variant 0 draws InboxNavHost and 1 draws DiscussionsContainer, both with param as
        // Modifier; any other value draws EndSidebar with param as NavHostController, always
        // passing updateChangedFlags(1).
        switch (this.variant) {
            case 0:
                InboxSplitViewFragmentKt.InboxNavHost(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, (Modifier) this.param, this.onBack);
                return Unit.INSTANCE;
            case 1:
                InboxSplitViewScreenKt.DiscussionsContainer(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, (Modifier) this.param, this.onBack);
                return Unit.INSTANCE;
            default:
                InboxSplitViewFragmentKt.EndSidebar(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, (NavHostController) this.param, this.onBack);
                return Unit.INSTANCE;
        }
    }
}
