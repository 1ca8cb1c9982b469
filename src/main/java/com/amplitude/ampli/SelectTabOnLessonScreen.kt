/*
 * Analytics event for picking a lesson tab; the nested enum pairs each tab constant with the label
 * string it carries.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User selects the tab on the lesson screen
 */
@StabilityInferred(parameters = 0)
class SelectTabOnLessonScreen() : BaseEvent() {
    enum class LessonTabType(val value: String) {
        GENERAL("General"),
        SUMMARY("Summary");
    }
}
