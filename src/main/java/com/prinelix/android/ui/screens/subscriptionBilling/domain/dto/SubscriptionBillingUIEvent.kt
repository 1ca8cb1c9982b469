/*
 * Closed set of billing-screen user actions; only the subscribe action carries data, a reference
 * to an Activity.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.dto

import android.app.Activity

sealed interface SubscriptionBillingUIEvent {
    data object BackPressed : SubscriptionBillingUIEvent
    data object ExploreCoursesClicked : SubscriptionBillingUIEvent
    data class SubscribeClicked(
        val activity: Activity
    ) : SubscriptionBillingUIEvent
}
