/*
 * One product to look up in Play Billing: its product id and its Play product type (INAPP or SUBS).
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

data class ProductSkuInfo(
    val productId: String,
    val productType: String,
)
