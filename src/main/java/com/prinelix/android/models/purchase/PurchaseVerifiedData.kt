/*
 * Result of verifying a purchase, with its order, product, token, state code and success flag.
 */
package com.prinelix.android.models.purchase

data class PurchaseVerifiedData(
    val orderId: String,
    val productId: String,
    val purchaseToken: String,
    val state: Int,
    val isSuccessfullyVerified: Boolean,
)
