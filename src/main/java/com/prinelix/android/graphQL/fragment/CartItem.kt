/*
 * Holds a decoded cart item: its id, a price wrapping discounted money, and a product that may
 * carry an interval or an expiration subscription option, each nullable.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CartItem(
    val id: String,
    val price: Price,
    val product: Product
) : Fragment.Data {
  data class Product(
      val __typename: String,
      val courseIntervalSubscriptionOption: CourseIntervalSubscriptionOption?,
      val courseExpirationSubscriptionOption: CourseExpirationSubscriptionOption?
  )

  data class Price(
      val __typename: String,
      val discountedMoneyWithSubunits: DiscountedMoneyWithSubunits
  )
}
