/*
 * Defines a BaseEvent subclass nesting one enum that maps four filter constants to title-case
 * text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Practice Center Filter Choose
 */
@StabilityInferred(parameters = 0)
class PracticeCenterFilterChoose : BaseEvent() {
    enum class FilterName(val value: String) {
        /**
         * Each value keeps its spaces, so ALL_QUESTIONS carries "All Questions".
         */
        ALL_QUESTIONS("All Questions"),

        CORE_QUESTIONS("Core Questions"),

        MISTAKES("Mistakes"),

        DIFFICULT_QUESTIONS("Difficult Questions");
    }
}
