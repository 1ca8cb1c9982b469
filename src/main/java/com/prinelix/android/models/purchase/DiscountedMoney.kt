/*
 * Holds a required original price plus an optional discount and discounted amount.
 */
package com.prinelix.android.models.purchase

import com.prinelix.android.models.Money

data class DiscountedMoney(
    val discount: Money?,
    val discountedAmount: Money?,
    val originalAmount: Money,
)
