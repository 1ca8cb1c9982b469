/*
 * Holds one day's display text for one event kind.
 */
package com.prinelix.android.ui.screens.calendar.monthly.domain.dto

class CalendarDayEvent(val title: String?, val count: String)
