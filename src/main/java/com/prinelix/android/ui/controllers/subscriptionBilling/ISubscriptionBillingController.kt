/*
 * Contract for a state-holding billing controller that turns product SKU info into subscription
 * items, drives a loading flag and validates pending purchases.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import com.android.billingclient.api.Purchase
import com.prinelix.android.ui.activity.main.presentation.MainActivityActionHandler
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface ISubscriptionBillingController :
    ICommonStateController<SubscriptionBillingSharedFlow> {
    /**
     * Suspends, and may return null instead of a list.
     */
    suspend fun loadBillingItems(skuKeys: List<ProductSkuInfo>): List<SubscriptionItem>?

    fun setLoading(isLoading: Boolean)

    fun setActionHandler(actionHandler: MainActivityActionHandler)

    /**
     * Validates the PURCHASED ones among the given purchases.
     */
    suspend fun onPurchasesUpdated(purchases: MutableList<Purchase>)
}
