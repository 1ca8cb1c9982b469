/*
 * Defines a BaseEvent subclass nesting its own PreRollType enum; its four texts match those in
 * PreRollStart and PreRollSkip, so converting between them needs valueOf on the name or a match on
 * value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * complete a pre-roll video
 */
@StabilityInferred(parameters = 0)
class PreRollWatched : BaseEvent() {
    enum class PreRollType(val value: String) {
        PRE_ROLL_VIDEO_FOR_PA_V_1_1("Pre-roll video for PaV 1.1"),

        PRE_ROLL_VIDEO_FOR_PA_V_1_2("Pre-roll video for PaV 1.2"),

        PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_1("Pre-roll video for Not Ask Teacher 2.1"),

        PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_2("Pre-roll video for Not Ask Teacher 2.2");
    }
}
