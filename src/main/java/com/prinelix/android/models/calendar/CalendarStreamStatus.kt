/*
 * Stream states the app keeps; any other server value maps to null.
 */
package com.prinelix.android.models.calendar

enum class CalendarStreamStatus {
    LIVE, ENDED
}
