/*
 * Function0 that returns the featureController of the held fragment's view model each time it is
 * invoked.
 */
package com.prinelix.android.ui.screens.inbox;

import kotlin.jvm.functions.Function0;

public final class InboxRootFragmentSupplier implements Function0 {
    public final int variant;
    public final InboxRootFragment fragment;

    public InboxRootFragmentSupplier(InboxRootFragment inboxRootFragment, int i) {
        this.variant = i;
        this.fragment = inboxRootFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return the same value, so variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.fragment.getViewModel().featureController;
            default:
                return this.fragment.getViewModel().featureController;
        }
    }
}
