/*
 * Formats a local date-time using a pattern that depends on the locale.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.ui.common.utils.UULADateFormat
import com.prinelix.android.ui.common.utils.locale.Locales
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalDateTime.formatDateTime(format: UULADateFormat, locale: Locale = Locale.getDefault()): String {
	// Right-to-left languages use arPattern when it is set, and otherwise fall back to enPattern.
	val datePattern = if (!Locales.rtlLanguages.value.contains(locale.language)) format.enPattern
	else format.arPattern ?: format.enPattern
	val formatter = DateTimeFormatter.ofPattern(datePattern, locale)
	// The value is read as system-zone time, which matters only when the pattern prints zone
	// fields.
	return ZonedDateTime
		.of(this, ZoneId.systemDefault())
		.format(formatter)
}
