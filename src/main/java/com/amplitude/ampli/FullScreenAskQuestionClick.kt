/*
 * Subclasses BaseEvent and adds only one nested enum of fixed strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FullScreenAskQuestionClick: BaseEvent() {
    /**
     * Read value rather than name(): ATTENTION_PILL yields "Attention pill".
     */
    enum class PillType(val value: String) {
        ATTENTION_PILL("Attention pill"),
        NO_ATTENTION_PILL("No attention pill"),
    }

}
