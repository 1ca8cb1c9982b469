/*
 * Fragment data for a price: a required original amount plus an optional discount and discounted
 * amount, each holding its __typename and a Money fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class DiscountedMoney(
    val discount: Discount?,
    val discountedAmount: DiscountedAmount?,
    val originalAmount: OriginalAmount,
) : Fragment.Data {
  data class OriginalAmount(
    val __typename: String,
    val money: Money,
  )

  data class DiscountedAmount(
    val __typename: String,
    val money: Money,
  )

  data class Discount(
    val __typename: String,
    val money: Money,
  )
}
