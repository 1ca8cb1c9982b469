/*
 * Exposes three fields of a CalendarControllerFlow, chosen by a fixed index. The field is read at
 * each invoke, so callers get its current value and not a copy taken at construction.
 */
package com.prinelix.android.ui.controllers.calendar.presentation;

import kotlin.jvm.functions.Function0;

/* Returns one of the calendar flow's fields, selected by index. */
public final class CalendarFlowProvider implements Function0<Object> {
    /**
     * 0 returns isRangeSelecting, 1 returns previousMonth, and any other index returns nextMonth.
     */
    public final int index;
    public final CalendarControllerFlow flow;

    public CalendarFlowProvider(CalendarControllerFlow calendarControllerFlow, int index) {
        this.index = index;
        this.flow = calendarControllerFlow;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.flow.isRangeSelecting();
            case 1:
                return this.flow.getPreviousMonth();
            default:
                return this.flow.getNextMonth();
        }
    }
}
