/*
 * Lazily computes a CalendarYear from a YearCalendarState's DataStore, with p choosing how the
 * index is found: case 0 takes it from state.g.h(), and any other value takes the index of the
 * list item that CollectionsKt.S picks from state.g.j().f().
 */
package com.kizitonwose.calendar.compose.yearcalendar;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import com.kizitonwose.calendar.core.CalendarYear;
import com.kizitonwose.calendar.data.DataStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final int p;
    public final YearCalendarState B;

    public a_2(YearCalendarState state, int i) {
        p = i;
        B = state;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0:
                {
                    YearCalendarState state = B;
                    return (CalendarYear) state.i.get(state.g.h());
                }
            default:
                {
                    YearCalendarState state = B;
                    DataStore store = state.i;
                    LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.S(state.g.j().f());
                    // When S returns null, the code falls back to index 0, so the year stored at
                    // index 0 is fetched.
                    return (CalendarYear) store.get(info != null ? info.getIndex() : 0);
                }
        }
    }
}
