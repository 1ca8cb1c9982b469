/*
 * Analytics event for the statistics screen, telling whose profile the statistics belong to.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User sees the statistics screen
 */
@StabilityInferred(parameters = 0)
class StatisticsScreenView() : BaseEvent() {
    enum class StatisticsPageType(val value: String) {
        MY_PROFILE("My profile"),
        /**
         * The label contains an apostrophe: "Friend's profile".
         */
        FRIENDS_PROFILE("Friend's profile");
    }
}
