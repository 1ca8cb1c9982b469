/*
 * Adapts the inbox navigation graph to a two-argument composable lambda: invoke takes a Composer
 * and an Integer, then draws either NavigationInbox or NavigationInboxTablet with the stored
 * controller, back callback and arguments.
 */
package com.prinelix.android.ui.screens.inbox.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InboxNavigationComposable implements Function2 {
    public final int variant;
    public final InboxArgs args;
    public final NavHostController navController;
    public final Function0 onBack;

    public InboxNavigationComposable(NavHostController navController, Function0 onBack, InboxArgs args, int i, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.onBack = onBack;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Variant 0 selects NavigationInbox and every other value selects NavigationInboxTablet;
        // both receive updateChangedFlags(1) instead of the flags in the second argument, which is
        // only unboxed above.
        switch (this.variant) {
            case 0:
                NavigationInboxKt.NavigationInbox(this.navController, this.onBack, this.args, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                NavigationInboxTabletKt.NavigationInboxTablet(this.navController, this.onBack, this.args, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
