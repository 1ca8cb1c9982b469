/*
 * Subclasses BaseEvent and nests a two-constant enum of fixed strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GuideTypeSelectorScreenView: BaseEvent() {
    /**
     * BUTTER and REGULAR store "Butter" and "Regular" in value.
     */
    enum class LannoZaGroup(val value: String) {
        BUTTER("Butter"),
        REGULAR("Regular"),
    }

}
