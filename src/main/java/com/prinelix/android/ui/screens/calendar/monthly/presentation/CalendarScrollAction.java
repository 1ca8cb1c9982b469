/*
 * Zero-argument callback that starts asynchronous work on the calendar. invoke wraps the captured
 * CalendarState in a new CalendarMonthlyScreen coroutine block and hands it, with the captured
 * scope, to BuildersKt.d. It then returns Unit at once.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation;

import com.kizitonwose.calendar.compose.CalendarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarScrollAction implements Function0 {
    public final CoroutineScope $scope;
    public final CalendarState $calendarState;

    public CalendarScrollAction(CoroutineScope coroutineScope, CalendarState calendarState) {
        this.$scope = coroutineScope;
        this.$calendarState = calendarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.$scope;
        // A fresh block is built on every call, so repeated invocations each pass a separate block
        // instance over the same calendar state.
        CalendarMonthlyScreenKt$CalendarMonthlyScreen$8$1$1 calendarMonthlyScreenKt$CalendarMonthlyScreen$8$1$1 = new CalendarMonthlyScreenKt$CalendarMonthlyScreen$8$1$1(this.$calendarState, null);
        // launches the coroutine in the given scope with default context and start
        BuildersKt.d(coroutineScope, null, null, calendarMonthlyScreenKt$CalendarMonthlyScreen$8$1$1, 3);
        return unit;
    }
}
