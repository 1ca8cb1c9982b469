/*
 * Defines a BaseEvent subclass with no state of its own, nesting three enums that each map a
 * constant to fixed text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * The user clicks on the practice button from the action bar/video
 */
@StabilityInferred(parameters = 0)
class PracticeAfterVideoButtonClick : BaseEvent() {
    enum class PracticeButtonLocation(val value: String) {
        /**
         * The text is lowercase with spaces, so ACTION_BAR carries "action bar" rather than its
         * constant name.
         */
        ACTION_BAR("action bar"),

        VIDEO_PLAYER("video player");
    }

    enum class PracticeButtonState(val value: String) {
        FINISHED("Finished"),

        NOT_FINISHED("Not finished");
    }

    enum class PracticeType(val value: String) {
        QUESTIONS("Questions"),

        FLASHCARDS("Flashcards");
    }
}
