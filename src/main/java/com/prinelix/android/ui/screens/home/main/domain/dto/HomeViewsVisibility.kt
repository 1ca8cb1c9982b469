/*
 * Records which home sections are shown. Every flag defaults to hidden or Unknown, so a default
 * instance shows nothing until state is known.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

data class HomeViewsVisibility(
    val isStoryVisible: Boolean = false,
    val isReminderVisible: Boolean = false,
    val calendarEventsState: CalendarEventsState = CalendarEventsState.HIDDEN,
    val isGradeVisible: Boolean = false,
    val isDepartmentVisible: Boolean = false,
    val isAptitudeFilterVisible: Boolean = false,
    val isCourseVisible: Boolean = false,
    val dreamUniversityBannerState: DreamUniversityBannerState = DreamUniversityBannerState.Unknown,
    val promoBannerState: PromoBannerState = PromoBannerState.Unknown,
) {

    /**
     * Computed once at construction; copy() builds a new instance, so it is recomputed from the
     * new calendarEventsState.
     */
    val hasCalendarEvents: Boolean = calendarEventsState == CalendarEventsState.HAS_EVENTS
}
