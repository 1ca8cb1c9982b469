/*
 * Converts the GraphQL discounted money fragment; a missing discount or discounted amount becomes
 * null, while the original amount is always converted.
 */
package com.prinelix.android.models.purchase

import com.prinelix.android.models.toMoney

fun com.prinelix.android.graphQL.fragment.DiscountedMoney.toDiscountedMoney(): DiscountedMoney {
    return DiscountedMoney(
        discount = discount?.money?.toMoney(),
        discountedAmount = discountedAmount?.money?.toMoney(),
        originalAmount = originalAmount.money.toMoney(),
    )
}
