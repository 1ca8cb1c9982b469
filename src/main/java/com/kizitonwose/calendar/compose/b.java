/*
 * Stores the arguments of a calendar composable and calls it again when invoked with a Composer
 * and flags. A p of 0 calls CalendarKt.c, and any other value calls WeekCalendarKt.a. Both
 * branches pass the same six stored values in the same order, then the Composer and adjusted
 * flags, and return Unit.INSTANCE.
 */
package com.kizitonwose.calendar.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarKt;
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b implements Function2 {
    // Selects which composable this recompose lambda calls.
    public final int p;
    public final Modifier B;
    public final WeekCalendarState D;
    public final boolean E;
    public final boolean F;
    public final PaddingValues G;
    public final ComposableLambdaImpl H;
    /**
     * Changed flags captured at construction and reused on every invoke.
     */
    public final int I;

    public b(Modifier modifier, WeekCalendarState state, boolean flag, boolean flag1, PaddingValues values,
            ComposableLambdaImpl impl, int changed, int classId) {
        // Any classId other than 0 takes the default branch, so 1 and 7 behave alike.
        p = classId;
        B = modifier;
        D = state;
        E = flag;
        F = flag1;
        G = values;
        H = impl;
        I = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (p) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // OR-ing in 1 sets the lowest bit before adjusting: I = 6 becomes 7, and I = 7
                    // stays 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(I | 1);
                    ComposableLambdaImpl impl = H;
                    CalendarKt.c(B, D, E, F, G, impl, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(I | 1);
                    ComposableLambdaImpl impl = H;
                    WeekCalendarKt.a(B, D, E, F, G, impl, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
