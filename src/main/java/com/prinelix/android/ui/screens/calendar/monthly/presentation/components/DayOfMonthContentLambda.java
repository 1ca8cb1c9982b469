/*
 * Lets the composition runtime re-run the DayOfMonth composable later: the constructor captures
 * the day, its item, the click handler and the caller's changed flags, and invoke replays that
 * call with the composer it receives and ignores its second argument.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.kizitonwose.calendar.core.CalendarDay;
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarDayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayOfMonthContentLambda implements Function2 {
    /**
     * Chooses a switch branch, but every value, 0 included, leads to the same DayOfMonth call.
     */
    public final int id;
    public final CalendarDay day;
    public final CalendarDayItem item;
    public final Function1 onClick;
    /**
     * Bitmask from the original call; invoke ORs in 1, so the lowest bit is always set before
     * updateChangedFlags processes it.
     */
    public final int changed;

    public DayOfMonthContentLambda(CalendarDay calendarDay, CalendarDayItem calendarDayItem, Function1 onClick, int changed, int id) {
        this.id = id;
        this.day = calendarDay;
        this.item = calendarDayItem;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both variants render the same day cell
        switch (this.id) {
            case 0:
                DayOfMonthKt.DayOfMonth(this.day, this.item, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DayOfMonthKt.DayOfMonth(this.day, this.item, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
