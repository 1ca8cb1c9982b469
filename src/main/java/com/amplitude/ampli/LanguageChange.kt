/*
 * Subclasses BaseEvent and nests one enum of language strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LanguageChange: BaseEvent() {
    /**
     * Only two constants; value holds capitalized text like "Arabic".
     */
    enum class Language(val value: String) {
        ENGLISH("English"),
        ARABIC("Arabic"),
    }

}
