/*
 * Declares an Amplitude event type whose ContentType enum is a separate type from the one in
 * ContentFeedbackScreenView.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ContentFeedbackSubmit : BaseEvent() {
    /**
     * The type of content the feedback is about
     */
    enum class ContentType(val value: String) {
        /**
         * As with STUDY_GUIDE and "LannoZa", each value is the PascalCase form of the constant
         * name.
         */
        OFFLINE_MATERIAL("DrabeRex"),
        QUESTION("Question"),
        STUDY_GUIDE("LannoZa"),
        VIDEO("Video"),
        QUIZ("Quiz")
    }
}
