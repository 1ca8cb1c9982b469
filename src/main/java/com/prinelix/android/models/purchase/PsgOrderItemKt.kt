/*
 * Converts the GraphQL study guide order fragment into the app's PsgOrderItem, copying fields and
 * flattening the nested cover image URL and discounted price.
 */
package com.prinelix.android.models.purchase

import com.prinelix.android.graphQL.type.PsgPackOptionKind

fun com.prinelix.android.graphQL.fragment.PsgOrderItem.toPsgOrderItem(): PsgOrderItem {
    return PsgOrderItem(
        id = this.id,
        name = this.name,
        gradeName = this.gradeName,
        termName = this.term,
        kind = when (this.type) {
            PsgPackOptionKind.SOLVED -> PsgOptionKind.SOLVED
            PsgPackOptionKind.UNSOLVED -> PsgOptionKind.UNSOLVED
            else -> PsgOptionKind.UNKNOWN__
        },
        imageUrl = this.coverImage.src,
        price = this.price.discountedMoney.toDiscountedMoney(),
    )
}
