/*
 * Declares an Amplitude event type with a nested ContentType enum of five content kinds.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ContentFeedbackScreenView : BaseEvent() {
    /**
     * The type of content the feedback is about
     */
    enum class ContentType(val value: String) {
        /**
         * Value strings are PascalCase, so OFFLINE_MATERIAL carries "DrabeRex".
         */
        OFFLINE_MATERIAL("DrabeRex"),
        QUESTION("Question"),
        STUDY_GUIDE("LannoZa"),
        VIDEO("Video"),
        QUIZ("Quiz")
    }
}
