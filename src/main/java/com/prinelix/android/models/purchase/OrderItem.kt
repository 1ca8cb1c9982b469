/*
 * Wraps one order line; all three fields are nullable, and none is required here.
 */
package com.prinelix.android.models.purchase

data class OrderItem(
    val courseOrderItem: CourseOrderItem?,
    val courseBundleOrderItem: CourseBundleOrderItem?,
    val psgOrderItem: PsgOrderItem?,
)
