/*
 * Resolves one calendar interactor on demand. The index fixed at construction picks which getter
 * of the controller's entry point is called. The interactor is passed to the controller's
 * addInteractor and then returned. The entry point is read through the controller's entryPoint
 * holder with getValue() on every invoke, so each call repeats both the lookup and the
 * registration.
 */
package com.prinelix.android.ui.controllers.calendar.presentation;

import com.prinelix.android.ui.controllers.calendar.domain.interactor.CalendarEventByIdInteractor;
import com.prinelix.android.ui.controllers.calendar.domain.interactor.FullyEventsInteractor;
import com.prinelix.android.ui.controllers.calendar.domain.interactor.ShortlyEventsInteractor;

import kotlin.jvm.functions.Function0;

/* Lazily fetches one of the calendar interactors from the entry point and registers it with the controller. */
public final class CalendarInteractorProvider implements Function0<Object> {
    /**
     * Selects the interactor: 0 is ShortlyEventsInteractor, 1 is FullyEventsInteractor, and any
     * other value, such as 2, 5 or -1, falls to CalendarEventByIdInteractor.
     */
    public final int index;
    /**
     * Supplies both the entry point and the addInteractor registration that every branch uses.
     */
    public final CalendarController controller;

    public CalendarInteractorProvider(CalendarController calendarController, int index) {
        this.index = index;
        this.controller = calendarController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CalendarController calendarController = this.controller;
                // The cast assumes entryPoint holds a CalendarControllerEntryPoint; any other
                // value fails with ClassCastException before anything is registered.
                CalendarController.CalendarControllerEntryPoint calendarControllerEntryPoint = (CalendarController.CalendarControllerEntryPoint) calendarController.entryPoint.getValue();
                ShortlyEventsInteractor shortlyEventsInteractor = calendarControllerEntryPoint.getShortlyEventsInteractor();
                // Registration comes before the return, so the controller already holds the
                // interactor by the time the caller receives it.
                calendarController.addInteractor(shortlyEventsInteractor);
                return shortlyEventsInteractor;
            case 1:
                CalendarController calendarController2 = this.controller;
                CalendarController.CalendarControllerEntryPoint calendarControllerEntryPoint2 = (CalendarController.CalendarControllerEntryPoint) calendarController2.entryPoint.getValue();
                FullyEventsInteractor fullyEventsInteractor = calendarControllerEntryPoint2.getFullyEventsInteractor();
                calendarController2.addInteractor(fullyEventsInteractor);
                return fullyEventsInteractor;
            // The default branch catches every index except 0 and 1, so an unexpected index still
            // yields an interactor rather than an error.
            default:
                CalendarController calendarController3 = this.controller;
                CalendarController.CalendarControllerEntryPoint calendarControllerEntryPoint3 = (CalendarController.CalendarControllerEntryPoint) calendarController3.entryPoint.getValue();
                CalendarEventByIdInteractor calendarEventByIdInteractor = calendarControllerEntryPoint3.getCalendarEventByIdInteractor();
                calendarController3.addInteractor(calendarEventByIdInteractor);
                return calendarEventByIdInteractor;
        }
    }
}
