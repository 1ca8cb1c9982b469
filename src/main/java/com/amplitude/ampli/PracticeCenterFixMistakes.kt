/*
 * Defines a BaseEvent subclass nesting its own PracticeLevel enum; although its four texts match
 * the other PracticeLevel enums, it is a separate type and can't be passed in their place.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Practice Center Fix Mistakes
 */
@StabilityInferred(parameters = 0)
class PracticeCenterFixMistakes : BaseEvent() {
    enum class PracticeLevel(val value: String) {
        NOOB("Noob"),

        SWEET("Sweet"),

        HERO("Hero"),

        LEGEND("Legend");
    }
}
