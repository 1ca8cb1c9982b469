/*
 * Defines a BaseEvent subclass whose only member is a nested enum mapping four practice levels to
 * capitalised text such as "Noob".
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Practice Center Answer Questions
 */
@StabilityInferred(parameters = 0)
class PracticeCenterAnswerQuestions : BaseEvent() {
    enum class PracticeLevel(val value: String) {
        NOOB("Noob"),

        SWEET("Sweet"),

        HERO("Hero"),

        LEGEND("Legend");
    }
}
