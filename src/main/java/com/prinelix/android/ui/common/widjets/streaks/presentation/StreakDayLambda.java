/*
 * Defers drawing one StreakDayItem. Kind 0 draws its image via DayImage and any other kind draws
 * its label via DayLabel, each with the stored modifier and with the change mask passed through
 * updateChangedFlags with the low bit set.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakDayLambda implements Function2 {

    public final int kind;
    public final StreakDayItem dayItem;
    public final int changed;
    public final Modifier modifier;

    /**
     * i is the change mask and i2 picks the kind, so the same dayItem and modifier can back both
     * an image lambda (i2 = 0) and a label lambda (i2 = 1).
     */
    public StreakDayLambda(StreakDayItem dayItem, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.dayItem = dayItem;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                StreaksCalendarKt.DayImage(this.dayItem, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StreaksCalendarKt.DayLabel(this.dayItem, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
