/*
 * Analytics event for opening a study guide, labelled with one of seven guide types.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User opens a study guide
 */
@StabilityInferred(parameters = 0)
class LannoZaOpen() : BaseEvent() {
    /**
     * Each label is exactly its constant name, for example QUESTION_BANK_UNSOLVED carries
     * "QUESTION_BANK_UNSOLVED", so value can be derived from name.
     */
    enum class GuideType(val value: String) {
        BLANK("BLANK"),
        SOLVED("SOLVED"),
        UNSOLVED("UNSOLVED"),
        CANCELLED("CANCELLED"),
        BUTTER_SOLVED("BUTTER_SOLVED"),
        BUTTER_UNSOLVED("BUTTER_UNSOLVED"),
        QUESTION_BANK_UNSOLVED("QUESTION_BANK_UNSOLVED");
    }
}
