/*
 * Describes the fields read for a Google Play product entry: a required productId and a required
 * price, whose contents are read through a Money inline fragment. googlePlayInformationSelections
 * is the root, and its price field nests moneySelections, which is declared first so it is already
 * built when the root list is created.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Money

object GooglePlayInformationSelections {
  private val stringType: CustomScalarType = GraphQLString.type

  /**
   * __typename comes first so the Money fragment can be matched against the concrete type that is
   * returned; its fields come from MoneySelections.moneySelections.
   */
  @JvmField
  val moneySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(
      MoneySelections.moneySelections
    ).build()
  )

  @JvmField
  val googlePlayInformationSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "price",
      type = Money.type.notNull()
    ).selections(
      moneySelections
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = stringType.notNull()
    ).build()
  )
}
