/*
 * The kinds of calendar entry; UNKNOWN__ covers unrecognized values and is the default.
 */
package com.prinelix.android.models.calendar

enum class CalendarEventKind {
    TEST,
    LIVE,
    UNKNOWN__,
}
