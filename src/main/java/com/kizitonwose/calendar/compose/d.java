/*
 * Maps an Integer month index to month data of a CalendarState, with p choosing how. Branch 1
 * rebuilds the month through MonthDataKt.a and returns the result's g field. Every other value
 * looks the month up in state.i.
 */
package com.kizitonwose.calendar.compose;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.OutDateStyle;
import com.kizitonwose.calendar.data.MonthDataKt;

import java.time.DayOfWeek;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    // Selects which lookup this lambda performs.
    public final int p;
    public final CalendarState B;

    public d(CalendarState state, int classId) {
        p = classId;
        B = state;
    }

    @Override
    public final Object invoke(Object arg) {
        CalendarState state = B;
        int p = this.p;
        Integer integer = (Integer) arg;
        switch (p) {
            case 0:
                {
                    // Unboxing throws NullPointerException for a null index before the lookup.
                    integer.intValue();
                    return (CalendarMonth) state.i.get(integer);
                }
            case 1:
                {
                    int intValue = integer;
                    Object saver = CalendarState.j;
                    // Reads the first day of week and the out-date style from snapshot state at
                    // call time, so a change to either affects the next call.
                    return MonthDataKt.a(state.g(), intValue,
                            (DayOfWeek) ((SnapshotMutableStateImpl) state.c).getValue(),
                            (OutDateStyle) ((SnapshotMutableStateImpl) state.d).getValue()).g;
                }
            default:
                {
                    integer.intValue();
                    return (CalendarMonth) state.i.get(integer);
                }
        }
    }
}
