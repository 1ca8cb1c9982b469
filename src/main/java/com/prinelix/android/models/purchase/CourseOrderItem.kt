/*
 * Holds one single-course line of an order; unlike a bundle, both image sources may be null.
 */
package com.prinelix.android.models.purchase

import java.time.LocalDate

data class CourseOrderItem(
    val id: String,
    override val name: String,
    val expiresOn: LocalDate,
    val isExpired: Boolean,
    override val gradeName: String,
    val backgroundImage: String?,
    val productImage: String?,
    val price: DiscountedMoney,
) : IOrderItem {
    /**
     * Always Course, fixed when the item is built.
     */
    override val type: ProductType = ProductType.Course
}
