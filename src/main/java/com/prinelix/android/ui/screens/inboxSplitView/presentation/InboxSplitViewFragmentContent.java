/*
 * Turns InboxSplitViewFragment's composable members into a two-argument lambda that can be called
 * with a Composer and an Integer; invoke draws Content or FragmentContainer on the stored
 * fragment.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InboxSplitViewFragmentContent implements Function2 {
    public final int variant;
    public final InboxSplitViewFragment fragment;

    public InboxSplitViewFragmentContent(InboxSplitViewFragment inboxSplitViewFragment, int i, int i2) {
        this.variant = i2;
        this.fragment = inboxSplitViewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Variant 0 draws Content and any other value draws FragmentContainer, each given
        // updateChangedFlags(1) whatever the second argument holds.
        switch (this.variant) {
            case 0:
                this.fragment.Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                this.fragment.FragmentContainer((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
