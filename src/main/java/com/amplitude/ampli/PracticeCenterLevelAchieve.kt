/*
 * Defines a BaseEvent subclass nesting a PracticeLevel enum whose four constants, NOOB through
 * LEGEND, each carry their own name in title case.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Practice Center Level Achieve
 */
@StabilityInferred(parameters = 0)
class PracticeCenterLevelAchieve : BaseEvent() {
    enum class PracticeLevel(val value: String) {
        NOOB("Noob"),

        SWEET("Sweet"),

        HERO("Hero"),

        LEGEND("Legend");
    }
}
