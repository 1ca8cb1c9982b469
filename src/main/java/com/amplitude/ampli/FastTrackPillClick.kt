/*
 * Declares a BaseEvent subclass for a click on the fast track pill, with an enum of subscription
 * statuses.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User clicks on the fast track pill
 */
class FastTrackPillClick : BaseEvent() {

    /**
     * User Status
     */
    enum class SubscriptionStatus(val value: String) {
        FREE("FREE"),
        EXPIRED("EXPIRED"),
        ACTIVE("ACTIVE"),
    }
}
