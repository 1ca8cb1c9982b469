/*
 * Defines a BaseEvent subclass nesting two enums, one for why a pre-roll was skipped and one for
 * which pre-roll it was, each constant carrying fixed text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * skip pre-roll video playback
 */
@StabilityInferred(parameters = 0)
class PreRollSkip : BaseEvent() {
    enum class PreRollSkipReason(val value: String) {
        LEAVES_LESSON_PAGE("Leaves lesson page"),

        LOADING_IS_FREEZED("Loading is freezed"),

        PRESS_SKIP_BUTTON("Press Skip button");
    }

    enum class PreRollType(val value: String) {
        /**
         * The constant name turns the text's dots into underscores, so PA_V_1_1 carries "Pre-roll
         * video for PaV 1.1".
         */
        PRE_ROLL_VIDEO_FOR_PA_V_1_1("Pre-roll video for PaV 1.1"),

        PRE_ROLL_VIDEO_FOR_PA_V_1_2("Pre-roll video for PaV 1.2"),

        PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_1("Pre-roll video for Not Ask Teacher 2.1"),

        PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_2("Pre-roll video for Not Ask Teacher 2.2");
    }
}
