/*
 * Picks a text color for each calendar event kind; the when has no else, so a new kind must be
 * added here before the code compiles.
 */
package com.prinelix.android.arch.utils.ext.dto

import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.widjets.compose.Colors

fun CalendarEventKind.toColors(): Colors {
	return when (this) {
		CalendarEventKind.TEST -> Colors.TextAccentNegative
		CalendarEventKind.LIVE -> Colors.TextSpecial02
		CalendarEventKind.UNKNOWN__ -> Colors.TextAccentCautionHigh
	}
}
