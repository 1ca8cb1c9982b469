/*
 * A product that Play Billing answered for: the requested SKU info paired with its product details.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import com.android.billingclient.api.ProductDetails

data class SubscriptionItem(
    val skuInfo: ProductSkuInfo,
    val details: ProductDetails,
)
