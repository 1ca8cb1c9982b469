/*
 * Hands the given billing items to the subscription billing controller on start.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.subscriptionBilling.ProductSkuInfo

suspend fun MainActivityViewModel.loadBillingItemsOnStart(billingItems: List<ProductSkuInfo>) {
    subscriptionBillingController.loadBillingItems(billingItems)
}
