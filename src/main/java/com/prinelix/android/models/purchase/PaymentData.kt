/*
 * Pairs a payment order with its details, which may be absent.
 */
package com.prinelix.android.models.purchase

data class PaymentData(
    val order: PaymentOrder,
    val details: OrderDetails?,
)
