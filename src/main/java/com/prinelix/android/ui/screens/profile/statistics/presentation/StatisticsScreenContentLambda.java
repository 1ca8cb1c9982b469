/*
 * A Function2 that takes a Composer and an Integer and calls a pull-to-refresh composable with the
 * captured Function1 content and ComposableLambdaImpl. kind 0 calls PullToRefreshSection in this
 * package, and any other kind calls pullToRefreshContent from the statisticsOld package. The
 * captured changed mask is passed on with bit 0 set, so both targets get the same flags for the
 * same captured values.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatisticsScreenContentLambda implements Function2 {
    public final Function1 content;
    public final ComposableLambdaImpl contentLambda;
    public final int changed;
    public final int kind;

    public StatisticsScreenContentLambda(Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = i2;
        this.content = function1;
        this.contentLambda = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and then touched through getClass only to check its type,
        // so a non-Integer throws ClassCastException and a null throws NullPointerException. Its
        // value never reaches the composable.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // For example, a changed of 4 becomes 5 before updateChangedFlags, and the default
                // branch computes its flags the same way.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl composableLambdaImpl = this.contentLambda;
                // Both branches pass the content function, then the composable lambda, then the
                // Composer and flags, so only the called function differs.
                StatisticsScreenKt.PullToRefreshSection(this.content, composableLambdaImpl, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl composableLambdaImpl2 = this.contentLambda;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt.pullToRefreshContent(this.content, composableLambdaImpl2, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
