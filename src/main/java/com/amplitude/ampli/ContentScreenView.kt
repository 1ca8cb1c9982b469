/*
 * Declares a BaseEvent subclass for opening a content screen. It holds three nested enums whose
 * value strings describe how the user navigated there, the open lesson tab and the chapter type.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User opens a screen with content.
 */
class ContentScreenView : BaseEvent() {

    /**
     * Type of navigation point
     */
    enum class NavigationType(val value: String) {
        DIRECT("direct"),
        /**
         * Value strings in this enum are lower case with spaces, so BACK_BUTTON maps to "back
         * button", unlike the capitalized strings of the other two enums.
         */
        BACK_BUTTON("back button"),
        FORWARD_BUTTON("forward button"),
        FORWARD_PRACTICE_MODAL("forward practice modal"),
    }

    /**
     * Tab of the lesson that is open
     */
    enum class LessonTabType(val value: String) {
        GENERAL("General"),
        SUMMARY("Summary"),
    }

    /**
     * Type of the chapter that is open
     */
    enum class ChapterType(val value: String) {
        GENERAL("General"),
        QUIZ("Quiz"),
        EXAM("Exam"),
        BUTTER("Butter"),
        FREE_LESSON("Free Lesson"),
    }
}
