/*
 * Shared restart lambda for three screen composables that take the same arguments. Mode 0
 * recomposes the daily calendar screen, mode 1 the monthly one, and any other value the
 * opportunities screen. Each branch passes the changed mask, the Composer, then onPrimaryClick,
 * onBack and onAction in that order.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarDailyScreenLambda implements Function2 {
    public final int mode;
    public final Function0 onPrimaryClick;
    public final Function1 onAction;
    public final Function0 onBack;
    /**
     * Change mask saved at construction. It is ORed with 1 before each call.
     */
    public final int changedFlags;

    public CalendarDailyScreenLambda(Function0 onPrimaryClick, Function1 onAction, Function0 onBack, int changedFlags,
            int mode) {
        this.mode = mode;
        this.onPrimaryClick = onPrimaryClick;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // mode selects which screen composable is recomposed
        switch (mode) {
            case 0: {
                // ORing with 1 sets the lowest bit and keeps the rest. For example, a saved mask
                // of 6 becomes 7 and one of 7 stays 7, before updateChangedFlags turns it into the
                // mask passed on.
                final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onActionClick = this.onAction;
                Function0 onBackClick = this.onBack;
                CalendarDailyScreenKt.CalendarDailyScreen(changed1, composer, this.onPrimaryClick, onBackClick, onActionClick);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onActionClick1 = this.onAction;
                Function0 onBackClick1 = this.onBack;
                CalendarMonthlyScreenKt.CalendarMonthlyScreen(changed, composer, this.onPrimaryClick, onBackClick1, onActionClick1);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1, negatives included, lands here.
            default: {
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onActionClick2 = this.onAction;
                Function0 onBackClick2 = this.onBack;
                OpportunitiesScreenKt.OpportunitiesScreen(changed2, composer, this.onPrimaryClick, onBackClick2, onActionClick2);
                return Unit.INSTANCE;
            }
        }
    }
}
