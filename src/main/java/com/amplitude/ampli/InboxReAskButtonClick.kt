/*
 * Subclasses BaseEvent and nests one enum mapping six constants to strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class InboxReAskButtonClick: BaseEvent() {
    /**
     * Same constants and strings as InboxQuestionOpen.ContentType, yet a separate,
     * non-interchangeable type.
     */
    enum class ContentType(val value: String) {
        OFFLINE_MATERIAL("DrabeRex"),
        QUESTION("Question"),
        STUDY_GUIDE("LannoZa"),
        VIDEO("Video"),
        QUIZ("Quiz"),
        EXAM_SIMULATOR("Exam simulator"),
    }

}
