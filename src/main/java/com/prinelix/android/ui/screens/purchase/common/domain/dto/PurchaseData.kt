/*
 * Carries the formatted order summary shown on a purchase screen: totals, discount, coupon,
 * receipt text, address, phone, a receipt image and the raw model order items. Nullable fields
 * mark parts that may be absent, such as the discount, subtotal, coupon code and image.
 */
package com.prinelix.android.ui.screens.purchase.common.domain.dto

import java.util.ArrayList

data class PurchaseData(
    val totalTitle: String,
    val totalAmount: String,
    val discountAmount: String?,
    val subtotalAmount: String?,
    val orderItems: ArrayList<com.prinelix.android.models.purchase.OrderItem>,
    val couponCode: String?,
    val couponApplied: Boolean,
    val orderNumber: String,
    val isTransactionDetailsVisible: Boolean,
    val paymentDate: String,
    val knetDetails: String,
    val isAddressVisible: Boolean,
    val address: String,
    val contactPhone: String,
    val additionalText: String,
    val transactionNumberImage: Int?,
    val countryName: String
) {
    companion object
}
