/*
 * Holds a whole payment order: gateway, platform, status, total, its lines, country and an
 * optional user address.
 */
package com.prinelix.android.models.purchase

import com.prinelix.android.models.user.UserAddress

import java.time.LocalDateTime

data class PaymentOrder(
    val id: String,
    val completedAt: LocalDateTime?,
    val couponCode: String?,

    val gateway: PurchaseGateway,
    val platform: PurchasePlatform,

    val status: OrderStatus,
    val total: DiscountedMoney,

    val items: ArrayList<OrderItem>,

    val address: UserAddress?,
    val countryName: String,
)
