/*
 * Hands the given billing items to the subscription billing controller on start.
 */
package com.prinelix.android.ui.activity.main.presentation

suspend fun MainActivityViewModel.loadBillingItemsOnStart(billingItems: List<BillingItem>) {
    subscriptionBillingController.loadBillingItems(billingItems)
}
