/*
 * Subclasses BaseEvent and nests one enum mapping six constants to strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class InboxQuestionOpen: BaseEvent() {
    /**
     * Formats differ: STUDY_GUIDE yields "LannoZa" but EXAM_SIMULATOR yields "Exam simulator",
     * so read value.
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
