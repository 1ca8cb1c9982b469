/*
 * Subclasses BaseEvent and adds only a nested enum of four location strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class JoinStreamClick: BaseEvent() {
    /**
     * Value holds sentence-case text, e.g. WIDGET_IN_CALENDAR yields "Widget in calendar".
     */
    enum class ButtonLocation(val value: String) {
        WIDGET_ON_HOME_PAGE("Widget on home page"),
        EVENT_SCREEN("Event screen"),
        COURSE_PAGE("Course page"),
        WIDGET_IN_CALENDAR("Widget in calendar"),
    }

}
