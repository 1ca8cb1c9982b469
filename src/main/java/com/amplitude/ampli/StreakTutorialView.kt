/*
 * Analytics event for viewing a streak tutorial; Type tells which of five tutorial screens
 * appeared.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event is emitted when a user views the Streak tutorial
 */
@StabilityInferred(parameters = 0)
class StreakTutorialView() : BaseEvent() {
    /**
     * Shares its simple name with StreakToastView.Type, so referring to it as
     * StreakTutorialView.Type keeps the two apart when both are imported.
     */
    enum class Type(val value: String) {
        NEW_STREAK("New streak"),
        EARNED_FREEZE("Earned freeze"),
        FREEZE_TUTORIAL("Freeze tutorial"),
        FREEZE_USED("Freeze used"),
        OUT_OF_FREEZES("Out of freezes");
    }
}
