/*
 * Holds one course bundle line of an order, with its expiry, images and discounted price.
 */
package com.prinelix.android.models.purchase

import com.prinelix.android.models.Images

import java.time.LocalDate

data class CourseBundleOrderItem(
    val id: String,
    override val name: String,
    val expiresOn: LocalDate,
    val isExpired: Boolean,
    override val gradeName: String,

    val images: Images,

    val price: DiscountedMoney,
) : IOrderItem {
    /**
     * Fixed to Bundle, so callers can branch on type.
     */
    override val type: ProductType = ProductType.Bundle
}
