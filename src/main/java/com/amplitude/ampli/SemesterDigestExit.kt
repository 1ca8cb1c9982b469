/*
 * Analytics event fired when the semester digest is closed, carrying no properties of its own.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User exits the semester digest
 */
@StabilityInferred(parameters = 0)
class SemesterDigestExit() : BaseEvent() {
    /**
     * Records how the digest was closed: by the cross button, by swiping down, or by running past
     * the last story.
     */
    enum class ExitType(val value: String) {
        CROSS_BUTTON("Cross button"),
        SWIPE_DOWN("Swipe down"),
        END_OF_STORIES("End of stories");
    }
}
