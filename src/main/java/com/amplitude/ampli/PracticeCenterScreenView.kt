/*
 * Defines a BaseEvent subclass with a nested PracticeLevel enum; its ordinals follow declaration
 * order, running from 0 for NOOB to 3 for LEGEND.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * The user is on Practicer Center Screen
 */
@StabilityInferred(parameters = 0)
class PracticeCenterScreenView : BaseEvent() {
    enum class PracticeLevel(val value: String) {
        NOOB("Noob"),

        SWEET("Sweet"),

        HERO("Hero"),

        LEGEND("Legend");
    }
}
