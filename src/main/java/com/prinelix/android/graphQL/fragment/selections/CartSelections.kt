/*
 * Describes, as Apollo compiled selections, the shape in which a cart is requested and read: a
 * non-null id, a nullable couponCode, a non-null total and a non-null list of non-null items. The
 * total and items fields reuse helper lists. Each helper pairs a __typename field with an inline
 * fragment whose fields come from another selections object, so the parser checks the runtime type
 * before applying them. The helpers sit above cartFields because object properties initialize in
 * declaration order, and cartFields reads them while it is built.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.CartItem
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object CartSelections {
  /**
   * DiscountedMoney fields selections helper.
   *
   */
  @JvmField
  val discountedMoneySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
		  typeCondition = "DiscountedMoney",
		  possibleTypes = listOf("DiscountedMoney")
	  ).selections(DiscountedMoneyWithSubunitsSelections.discountedMoneyWithSubunitsFields).build()
  )

  /**
   * CartItem fields selections helper.
   *
   */
  @JvmField
  val cartItemSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder(
	  typeCondition = "CartItem",
	  possibleTypes = listOf("CartItem")
  ).selections(CartItemSelections.fields).build())

  /**
   * Cart fields selections helper.
   *
   */
  @JvmField
  val cartFields: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "couponCode",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(DiscountedMoney.type)
  ).selections(discountedMoneySelections).build(),
      CompiledField.Builder(
          name = "items",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(CartItem.type)))
      ).selections(cartItemSelections).build())
}
