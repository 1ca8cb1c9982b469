/*
 * Converts the GraphQL course bundle fragment into CourseBundleOrderItem, building one Images
 * value from three image sources and converting the nested discounted price.
 */
package com.prinelix.android.models.purchase

import com.prinelix.android.models.Images

fun com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.toCourseBundleOrderItem(): CourseBundleOrderItem {
    // The fragment's thumbnail source fills the thumbnail image slot.
    val images = Images(
        large = largeImage.src,
        medium = mediumImage.src,
        thumbnail = thumbnailImage.src,
    )
    val price = price.discountedMoney.toDiscountedMoney()
    return CourseBundleOrderItem(
        id = id,
        name = name,
        expiresOn = expiresOn,
        isExpired = expired,
        gradeName = gradeName,
        images = images,
        price = price,
    )
}
