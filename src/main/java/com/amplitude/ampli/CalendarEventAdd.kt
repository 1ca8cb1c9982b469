/*
 * Declares an Amplitude event type with a nested EventType enum whose value strings equal the
 * constant names exactly.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class CalendarEventAdd : BaseEvent() {
    /**
     * Type of the calendar event
     */
    enum class EventType(val value: String) {
        LIVE("LIVE"),
        PERSONAL("PERSONAL"),
        STUDY_PLAN("STUDY_PLAN"),
        TEST("TEST")
    }
}
