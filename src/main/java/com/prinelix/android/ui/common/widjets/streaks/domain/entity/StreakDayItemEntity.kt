/*
 * Formats a date as a short week-day label from the DAY_SHORT format. It uses the Arabic pattern
 * only for languages in the Arabic set, and the locale here is set to English.
 */
package com.prinelix.android.ui.common.widjets.streaks.domain.entity

import com.prinelix.android.ui.common.utils.UULADateFormat
import com.prinelix.android.ui.common.utils.locale.Locales
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object StreakDayItemEntity {

    fun formatWeekDay(date: LocalDate): String {
        val format = UULADateFormat.DAY_SHORT
        val locale = Locale.ENGLISH
        // The Arabic pattern applies only to languages in the set and only when the format defines one
        val pattern = if (locale.language in Locales.arabicLanguages) {
            format.arPattern ?: format.enPattern
        } else {
            format.enPattern
        }
        // The same locale decides both which pattern is used and what language the day name is
        // printed in.
        return DateTimeFormatter.ofPattern(pattern, locale).format(date)
    }
}
