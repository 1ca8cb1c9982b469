/*
 * Subclasses BaseEvent, adding only a nested enum of permitted string values.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GoalAchievedShow: BaseEvent() {
    /**
     * Send value, not name(), to get the stored text: VIDEO yields "Video".
     */
    enum class ContentType(val value: String) {
        VIDEO("Video"),
        QUESTION("Question"),
        FLASHCARD("Flashcard"),
        TICKET("Ticket"),
    }

}
