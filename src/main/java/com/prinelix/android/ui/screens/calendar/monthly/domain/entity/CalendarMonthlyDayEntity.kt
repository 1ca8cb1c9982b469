/*
 * Declares an empty class with no members or state.
 */
package com.prinelix.android.ui.screens.calendar.monthly.domain.entity

class CalendarMonthlyDayEntity
