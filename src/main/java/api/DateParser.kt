/*
 * Holds shared English-locale date formatters and parses date strings into a Calendar. It tries a
 * full ISO timestamp with zone offset first, then a bare ISO date. Callers such as the payment
 * details builder format the parsed time with one of the stored patterns.
 */
package api

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateParser {
    @JvmField val isoDateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
    @JvmField val isoDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    @JvmField val dayMonthYearFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    @JvmField val monthDayYearFormat: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    @JvmField val dayMonthYearTimeFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.ENGLISH)
    @JvmField val isoDateMinuteFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
    @JvmField var timeFormat: DateFormat = DateFormat.getTimeInstance()

    @JvmStatic
    fun parseToCalendar(dateString: String): Calendar {
        // A parse failure at either step falls through to the next one, and if both fail the
        // current time is returned, so the caller never sees an exception. A date-only string
        // fails the first pattern and parses to midnight of that day in the default time zone.
        return try {
            val c = Calendar.getInstance()
            c.time = isoDateTimeFormat.parse(dateString) ?: Date()
            c
        } catch (_: Exception) {
            try {
                val c: Calendar = Calendar.getInstance()
                c.time = isoDateFormat.parse(dateString) ?: Date()
                c
            } catch (_: Exception) {
                Calendar.getInstance()
            }
        }
    }
}
