/*
 * Defers a composable that renders an ImmutableList: StreaksCalendarKt.Calendar for kind 0, or
 * NimericListKt.NumericList for kind 1. The two constructors differ only in parameter order, and
 * that order alone selects kind: list first gives the calendar, and modifier first gives the
 * numeric list. Both callees take the flags first, then the Composer, the modifier and the items.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.instruction.presentation.components.NimericListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class StreaksListLambda implements Function2 {

    public final int kind;
    public final int changed;
    public final ImmutableList items;
    public final Modifier modifier;

    public StreaksListLambda(ImmutableList immutableList, Modifier modifier, int i) {
        this.kind = 0;
        this.items = immutableList;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                StreaksCalendarKt.Calendar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.items);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NimericListKt.NumericList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, this.items);
                return Unit.INSTANCE;
        }
    }

    /**
     * Swapping list and modifier relative to the first constructor is what makes kind 1; the same
     * values in the other order would draw the calendar.
     */
    public StreaksListLambda(Modifier modifier, ImmutableList immutableList, int i) {
        this.kind = 1;
        this.items = immutableList;
        this.modifier = modifier;
        this.changed = i;
    }
}
