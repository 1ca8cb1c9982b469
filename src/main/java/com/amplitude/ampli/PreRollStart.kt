/*
 * Defines a BaseEvent subclass nesting a PreRollType enum with the same four texts as the
 * PreRollType in PreRollSkip; the two are still distinct types, so one can't be passed where the
 * other is expected.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * pre-roll video playback starts
 */
@StabilityInferred(parameters = 0)
class PreRollStart : BaseEvent() {
    enum class PreRollType(val value: String) {
        PRE_ROLL_VIDEO_FOR_PA_V_1_1("Pre-roll video for PaV 1.1"),

        PRE_ROLL_VIDEO_FOR_PA_V_1_2("Pre-roll video for PaV 1.2"),

        PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_1("Pre-roll video for Not Ask Teacher 2.1"),

        PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_2("Pre-roll video for Not Ask Teacher 2.2");
    }
}
