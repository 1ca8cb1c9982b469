/*
 * Tells whether a calendar cell's date is the device's current local date.
 */
package com.prinelix.android.ui.common.utils

import com.kizitonwose.calendar.core.CalendarDay
import java.time.LocalDate

internal fun CalendarDay.isToday(): Boolean {
    return date.atStartOfDay() == LocalDate.now().atStartOfDay()
}
