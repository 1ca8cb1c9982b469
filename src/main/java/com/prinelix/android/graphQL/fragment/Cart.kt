/*
 * Holds a decoded cart: its id, an optional coupon code, a total wrapping discounted money, and a
 * list of items that each wrap a cart item fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Cart(
    val id: String,
    val couponCode: String?,
    val total: Total,
    val items: ArrayList<Item>
) : Fragment.Data {
  data class Total(
      val __typename: String,
      val discountedMoneyWithSubunits: DiscountedMoneyWithSubunits
  )

  data class Item(
      val __typename: String,
      val cartItem: CartItem
  )
}
