/*
 * Subclasses BaseEvent and adds only a nested enum of four fixed strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class HomeScreenView: BaseEvent() {
    /**
     * Value holds sentence-case text, so FREEZE_USED_YESTERDAY yields "Freeze used yesterday",
     * never its constant name.
     */
    enum class StreakStatus(val value: String) {
        ACTIVE_DAY_NOT_COMPLETED("Active day not completed"),
        ACTIVE_STREAK_DAY_COMPLETED("Active streak day completed"),
        FREEZE_USED_YESTERDAY("Freeze used yesterday"),
        LAST_STREAK_DAY("Last streak day"),
    }

}
