/*
 * Builds the selection tree for an Android store purchase, nested shop, purchase, androidV2, then
 * the result object. Only __typename is read back, once directly and once inside the
 * ShopPurchaseAndroidV2Success fragment, so callers can tell success from other result types but
 * receive no other data. Each list follows the one it nests, because object properties initialize
 * in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ShopMScope
import com.prinelix.android.graphQL.type.ShopPurchaseAndroidV2Payload
import com.prinelix.android.graphQL.type.ShopPurchaseMScope

public object AndroidPurchaseMutationSelections {
  public val typenameSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A returned __typename other than ShopPurchaseAndroidV2Success leaves the fragment unmatched,
   * and the object holds only its top-level __typename.
   */
  public val successSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShopPurchaseAndroidV2Success",
      possibleTypes = listOf("ShopPurchaseAndroidV2Success")
    ).selections(
      selections = typenameSelections
    ).build()
  )

  /**
   * androidV2 is nullable, unlike purchase and shop, which are both declared non-null.
   */
  public val androidV2Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "androidV2",
      type = ShopPurchaseAndroidV2Payload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(ShopPurchaseMScope.androidV2Argument).build())
    ).selections(
      selections = successSelections
    ).build()
  )

  public val purchaseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "purchase",
      type = ShopPurchaseMScope.type.notNull()
    ).selections(
      selections = androidV2Selections
    ).build()
  )

  public val shopSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "shop",
      type = ShopMScope.type.notNull()
    ).selections(
      selections = purchaseSelections
    ).build()
  )
}
