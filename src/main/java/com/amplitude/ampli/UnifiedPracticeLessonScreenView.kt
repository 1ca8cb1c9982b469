/*
 * Declares an Amplitude BaseEvent subclass whose only addition is a nested level enum.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class UnifiedPracticeLessonScreenView() : BaseEvent() {

    /**
     * Four constants whose ordinals run 0 to 3, from NOOB to LEGEND.
     */
    enum class QuestionsLevel(val value: String) {
        NOOB("Noob"),
        SWEET("Sweet"),
        HERO("Hero"),
        LEGEND("Legend");
    }
}
