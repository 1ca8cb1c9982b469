/*
 * Declares an Amplitude event type with a nested two-value Answer enum.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class AskAQuestionButtonClick : BaseEvent() {
    /**
     * A user answer
     */
    enum class Answer(val value: String) {
        RIGHT("right"),
        WRONG("wrong")
    }
}
