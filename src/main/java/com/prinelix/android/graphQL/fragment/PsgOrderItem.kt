/*
 * Holds an order-item fragment: id, name, grade name and term strings, a cover image source, a
 * pack-option kind and a price holding a discountedMoney value. Every field is non-null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.PsgPackOptionKind

data class PsgOrderItem(
  val __typename: String,
  val id: String,
  val name: String,
  val gradeName: String,
  val term: String,
  val coverImage: CoverImage,
  val type: PsgPackOptionKind,
  val price: Price
) : Fragment.Data {
  data class CoverImage(
    val src: String
  )

  data class Price(
    val __typename: String,
    val discountedMoney: DiscountedMoney
  )
}
