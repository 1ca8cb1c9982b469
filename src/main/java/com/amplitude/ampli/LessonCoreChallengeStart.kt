/*
 * Subclasses BaseEvent and nests one enum listing two location strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LessonCoreChallengeStart: BaseEvent() {
    /**
     * Read value, not name(): VIDEO_MODAL yields "Video modal".
     */
    enum class CoreChallengeButtonLocation(val value: String) {
        MATERIALS_LIST("Materials list"),
        VIDEO_MODAL("Video modal"),
    }

}
