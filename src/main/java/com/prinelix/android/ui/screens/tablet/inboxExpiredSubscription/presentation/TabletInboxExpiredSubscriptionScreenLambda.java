/*
 * Compose restart callback that renders TabletInboxExpiredSubscriptionScreen with the stored
 * subscribe handler each time the runtime invokes it with a Composer.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabletInboxExpiredSubscriptionScreenLambda implements Function2 {
    public final Function0 onSubscribeClick;

    /**
     * The int argument is accepted but not stored.
     */
    public TabletInboxExpiredSubscriptionScreenLambda(Function0 function0, int i) {
        this.onSubscribeClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from updateChangedFlags(1), not from obj2, whose cast on the line above
        // only checks that it is an Integer.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        TabletInboxExpiredSubscriptionScreenKt.TabletInboxExpiredSubscriptionScreen(this.onSubscribeClick, composer, a);
        return Unit.INSTANCE;
    }
}
