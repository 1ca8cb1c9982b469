/*
 * Defines a BaseEvent subclass nesting a ButtonLocation enum with three places, each mapped to
 * sentence-case text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * practice forgotten cards
 */
@StabilityInferred(parameters = 0)
class PracticeForgottenCards : BaseEvent() {
    enum class ButtonLocation(val value: String) {
        /**
         * Only the first word is capitalised, as in "Collections page".
         */
        COLLECTIONS_PAGE("Collections page"),

        FINISHER_SCREEN("Finisher screen"),

        UNIFIED_PRACTICE("Unified practice");
    }
}
