/*
 * Restart lambda for the daily calendar content. It captures the week calendar state, the date
 * label, the selected date, the event map and list, the empty flag and six callbacks. On each call
 * it passes them, in that same order, to CalendarDailyScreenKt.CalendarWeeklyContent along with
 * the Composer it receives.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

public final class CalendarDailyContentLambda implements Function2 {
    public final WeekCalendarState weekState;
    public final String dateLabel;
    public final LocalDate selectedDate;
    /**
     * Events grouped by a time key, passed next to the flat events list. Both come from the caller
     * and are forwarded without being checked against each other.
     */
    public final ImmutableMap eventsByTime;
    public final ImmutableList events;
    /**
     * Forwarded as given. This class does not derive it from whether events is empty.
     */
    public final boolean showEmpty;
    public final Function0 onBackClick;
    public final Function0 onAddClick;
    public final Function1 onEventClick;
    public final Function1 onDateChange;
    public final Function1 onFilterChange;
    public final Function0 onRefreshClick;

    public CalendarDailyContentLambda(WeekCalendarState weekState, String dateLabel, LocalDate selectedDate,
            ImmutableMap eventsByTime, ImmutableList events, boolean showEmpty, Function0 onBackClick,
            Function0 onAddClick, Function1 onEventClick, Function1 onDateChange, Function1 onFilterChange,
            Function0 onRefreshClick, int changedFlags) {
        this.weekState = weekState;
        this.dateLabel = dateLabel;
        this.selectedDate = selectedDate;
        this.eventsByTime = eventsByTime;
        this.events = events;
        this.showEmpty = showEmpty;
        this.onBackClick = onBackClick;
        this.onAddClick = onAddClick;
        this.onEventClick = onEventClick;
        this.onDateChange = onDateChange;
        this.onFilterChange = onFilterChange;
        this.onRefreshClick = onRefreshClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WeekCalendarState weekState = this.weekState;
        String dateLabel = this.dateLabel;
        LocalDate selectedDate = this.selectedDate;
        ImmutableMap eventsByTime = this.eventsByTime;
        ImmutableList events = this.events;
        boolean showEmpty = this.showEmpty;
        Function0 onBackClick = this.onBackClick;
        Function0 onAddClick = this.onAddClick;
        Function1 onEventClick = this.onEventClick;
        Function1 onDateChange = this.onDateChange;
        Function1 onFilterChange = this.onFilterChange;
        Function0 onRefreshClick = this.onRefreshClick;
        CalendarDailyScreenKt.CalendarWeeklyContent(weekState, dateLabel, selectedDate, eventsByTime, events, showEmpty, onBackClick, onAddClick, onEventClick, onDateChange, onFilterChange, onRefreshClick, composer, changed);
        return Unit.INSTANCE;
    }
}
