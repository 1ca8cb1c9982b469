/*
 * Declares a BaseEvent subclass for switching between course material tabs, with enums for the
 * user's subscription status and the name of the opened tab.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User goes to All Materials or Fast Tracks tab on courses page
 */
class CourseMaterialsTabClick : BaseEvent() {

    /**
     * Status of the subscription
     */
    enum class SubscriptionStatus(val value: String) {
        FREE("FREE"),
        EXPIRED("EXPIRED"),
        ACTIVE("ACTIVE"),
    }

    /**
     * Name of the opened tab
     */
    enum class TabName(val value: String) {
        ALL_MATERIALS("All materials"),
        FAST_TRACKS("Fast tracks"),
    }
}
