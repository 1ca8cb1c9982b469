/*
 * Holds a Play product id and a price that carries a type name and money fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class GooglePlayInformation(
  val price: Price,
  val productId: String
) : Fragment.Data {
  data class Price(
    val __typename: String,
    val money: Money
  )
}
