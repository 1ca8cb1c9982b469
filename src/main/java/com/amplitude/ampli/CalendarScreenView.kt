/*
 * Declares an Amplitude event type with a nested ViewType enum choosing between the lowercase
 * values "day" and "month".
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class CalendarScreenView : BaseEvent() {
    /**
     * View
     */
    enum class ViewType(val value: String) {
        /**
         * Calendar day view
         */
        DAY("day"),
        /**
         * Calendar month view
         */
        MONTH("month")
    }
}
