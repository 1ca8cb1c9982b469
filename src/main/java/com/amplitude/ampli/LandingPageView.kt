/*
 * Subclasses BaseEvent and nests one enum with two string values.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LandingPageView: BaseEvent() {
    /**
     * Values are lowercase snake case: NEW_DUCK yields "new_duck".
     */
    enum class LandingDuckTest0523(val value: String) {
        CONTROL_GIRL("control_girl"),
        NEW_DUCK("new_duck"),
    }

}
