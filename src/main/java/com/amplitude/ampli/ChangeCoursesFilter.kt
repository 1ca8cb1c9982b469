/*
 * Declares an Amplitude event type with a nested two-value Filter enum.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ChangeCoursesFilter : BaseEvent() {
    /**
     * Chosen filter
     */
    enum class Filter(val value: String) {
        ALL("All"),
        APTITUDE("Aptitude")
    }
}
