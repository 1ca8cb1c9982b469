/*
 * Subclasses BaseEvent and adds a nested enum of five fixed strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LessonScreenView: BaseEvent() {
    /**
     * FREE_LESSON yields "Free Lesson" with a space, so always send value rather than name().
     */
    enum class ChapterType(val value: String) {
        GENERAL("General"),
        QUIZ("Quiz"),
        EXAM("Exam"),
        BUTTER("Butter"),
        FREE_LESSON("Free Lesson"),
    }

}
