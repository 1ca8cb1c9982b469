/*
 * Converts the GraphQL course fragment into CourseOrderItem, keeping missing images as null and
 * converting the nested discounted price.
 */
package com.prinelix.android.models.purchase

fun com.prinelix.android.graphQL.fragment.CourseOrderItem.toCourseOrderItem(): CourseOrderItem {
    val backgroundSrc = backgroundImage?.src
    // The icon image becomes productImage, and the fragment's expired flag fills isExpired.
    val iconSrc = iconImage?.src
    val price = price.discountedMoney.toDiscountedMoney()
    return CourseOrderItem(
        id = id,
        name = name,
        expiresOn = expiresOn,
        isExpired = expired,
        gradeName = gradeName,
        backgroundImage = backgroundSrc,
        productImage = iconSrc,
        price = price,
    )
}
