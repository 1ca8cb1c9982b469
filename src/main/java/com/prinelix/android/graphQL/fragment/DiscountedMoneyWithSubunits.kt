/*
 * Holds a price as an original amount that is always present, plus an optional discount and
 * discounted amount, each wrapping a MoneyWithSubunits fragment with its GraphQL __typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class DiscountedMoneyWithSubunits(
  val discount: Discount?,
  val discountedAmount: DiscountedAmount?,
  val originalAmount: OriginalAmount
) : Fragment.Data {
  data class Discount(
    val __typename: String,
    val moneyWithSubunits: MoneyWithSubunits
  )

  data class DiscountedAmount(
    val __typename: String,
    val moneyWithSubunits: MoneyWithSubunits
  )

  data class OriginalAmount(
    val __typename: String,
    val moneyWithSubunits: MoneyWithSubunits
  )
}
