/*
 * Stateless date helpers: a time formatter that follows the device's 12/24-hour setting, and
 * conversion of a date to epoch milliseconds.
 */
package com.prinelix.android.ui.common.utils

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object DateUtils {

    fun createTimeFormatter(context: Context): DateTimeFormatter {
        // English is fixed whatever the device locale is, so the AM/PM marker is always English.
        val locale = Locale.ENGLISH
        if (DateFormat.is24HourFormat(context)) {
            return DateTimeFormatter.ofPattern("HH:mm", locale)
        } else {
            return DateTimeFormatter.ofPattern("h:mm a", locale)
        }
    }


    fun toEpochMillis(date: LocalDate): Long {
        // This gives midnight UTC of the date. For example, 1970-01-02 is epoch day 1, which gives
        // 86400000.
        return date.toEpochDay() * 24 * 3600 * 1000
    }


}
