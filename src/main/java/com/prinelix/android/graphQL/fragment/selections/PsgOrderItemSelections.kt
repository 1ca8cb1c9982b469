/*
 * Describes, as Apollo compiled selections, the fields a query reads for a pack-option order item:
 * id, name, grade name and term strings, a cover image, a kind enum and a price. The init block
 * fills three lists in dependency order. The image's src list and the price's
 * typename-plus-fragment list are built first, because the order-item list embeds them as nested
 * selections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.PsgPackOptionKind
import com.prinelix.android.graphQL.type.PsgPackOptionOrderItem

// @formatter:off
object PsgOrderItemSelections {
  @JvmField
  public val srcSelections: List<CompiledField>

  @JvmField
  public val discountedMoneySelections: List<CompiledSelection>

  @JvmField
  public val orderItemSelections: List<CompiledField>

  init {
    // The cover image contributes a single non-null src string, the same shape PsgPackSelections
    // uses for its own coverImage.
    srcSelections = listOf(CompiledField.Builder(
        name = "src", type = GraphQLString.type.notNull()
        ).build())
    // __typename comes first so the returned type can be matched against the DiscountedMoney
    // fragment's possible types. The fragment's own fields come from
    // DiscountedMoneySelections.discountedMoneyFields, whose object is initialized on first
    // access.
    discountedMoneySelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("DiscountedMoney", listOf("DiscountedMoney")).selections(DiscountedMoneySelections.discountedMoneyFields).build(),
        )
    // All eight fields are declared non-null. coverImage attaches its two arguments in the order
    // secondArgument then firstArgument, both taken from PsgPackOptionOrderItem.
    orderItemSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "gradeName", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "term", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "coverImage", type = OptimizedImage.type.notNull()
        ).arguments(listOf(
        CompiledArgument.Builder(PsgPackOptionOrderItem.secondArgument).build(),
        CompiledArgument.Builder(PsgPackOptionOrderItem.firstArgument).build()
        )).selections(srcSelections).build(),
        CompiledField.Builder(
        name = "type", type = PsgPackOptionKind.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "price", type = DiscountedMoney.type.notNull()
        ).selections(discountedMoneySelections).build()
        )
  }
}
// @formatter:on
