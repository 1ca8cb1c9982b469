/*
 * Analytics event for a streak toast being shown, with Type separating streak toasts from freeze
 * toasts by label.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event is emitted when a streak toast is shown to the user
 */
@StabilityInferred(parameters = 0)
class StreakToastView() : BaseEvent() {
    enum class Type(val value: String) {
        STREAK("Streak"),
        FREEZE("Freeze");
    }
}
