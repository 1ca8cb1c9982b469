/*
 * A Function2 that takes a Composer and an Integer and calls one of two adviser-button composables
 * again with the captured BoxScope and AdviserButtonState. kind, fixed when the object is built,
 * picks the target: 0 calls AdviserButtonSection in this package, and any other value calls
 * adviserButton in the statisticsOld package. changed is the captured change mask, which is passed
 * on with bit 0 set.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsScreenLambda implements Function2 {
    public final AdviserButtonState state;
    public final BoxScope scope;
    public final int changed;
    public final int kind;

    public StatisticsScreenLambda(BoxScope boxScope, AdviserButtonState adviserButtonState, int i, int i2) {
        this.kind = i2;
        this.scope = boxScope;
        this.state = adviserButtonState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used. The Integer is cast and unboxed, so a non-Integer
        // throws ClassCastException and a null throws NullPointerException, but its value is
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // OR-ing in 1 sets bit 0 before updateChangedFlags runs; for example, a captured
                // changed of 6 becomes 7. The default branch does the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatisticsScreenKt.AdviserButtonSection(this.scope, this.state, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt.adviserButton(this.scope, this.state, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
