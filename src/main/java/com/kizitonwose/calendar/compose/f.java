/*
 * Zero-argument factory that builds a CalendarState from two YearMonths, a DayOfWeek, a third
 * YearMonth and an OutDateStyle captured at construction.
 */
package com.kizitonwose.calendar.compose;

import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;

import kotlin.jvm.functions.Function0;

public final class f implements Function0 {
    public final YearMonth p;
    public final YearMonth B;
    public final DayOfWeek D;
    public final YearMonth E;
    public final OutDateStyle F;

    public f(YearMonth yearMonth, YearMonth yearMonth2, DayOfWeek dayOfWeek, YearMonth yearMonth3,
            OutDateStyle outDateStyle) {
        this.p = yearMonth;
        B = yearMonth2;
        D = dayOfWeek;
        E = yearMonth3;
        F = outDateStyle;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new state, passing the fields in stored order with null as the last
        // argument.
        return new CalendarState(p, B, D, E, F, null);
    }
}
