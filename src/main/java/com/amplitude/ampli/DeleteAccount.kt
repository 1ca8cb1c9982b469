/*
 * Declares a BaseEvent subclass for account deletion, with an enum that maps each deletion reason
 * to its full sentence.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User deletes his/her own account.
 */
class DeleteAccount : BaseEvent() {

    /**
     * Reason of the account deactivation
     */
    enum class DeleteReason(val value: String) {
        UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL("Unsatisfied with the quality of material"),
        /**
         * The value keeps the apostrophe of "app's", which the constant name drops.
         */
        PROBLEMS_WITH_THE_APPS_FUNCTIONALITY("Problems with the app's functionality"),
        ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING("Issues with subscription payments or billing"),
        OTHER("Other"),
    }
}
