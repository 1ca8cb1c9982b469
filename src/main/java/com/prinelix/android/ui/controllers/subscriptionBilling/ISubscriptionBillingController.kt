/*
 * Contract for a state-holding billing controller that turns product SKU info into subscription
 * items and drives a loading flag.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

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
}
