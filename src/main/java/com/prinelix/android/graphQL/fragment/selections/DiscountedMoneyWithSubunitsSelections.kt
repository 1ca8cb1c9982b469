/*
 * Selections of the DiscountedMoneyWithSubunits fragment on DiscountedMoney: discount,
 * discountedAmount and originalAmount, each read through the MoneyWithSubunits fragment.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Money

/**
 * Gives the three amount fields of a DiscountedMoney the same nested shape: each reads __typename
 * and then applies the MoneyWithSubunits selections when that typename is Money. It mirrors
 * DiscountedMoneySelections field for field and differs only in the money fragment it nests, so
 * the nullability of the two should be changed together wherever they are meant to agree.
 */
object DiscountedMoneyWithSubunitsSelections {
  /**
   * discount and discountedAmount are nullable Money, so either may be null, while originalAmount
   * is non-null in a valid response.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneyWithSubunitsSelections.moneyWithSubunitsSelections).build()
  )

  /**
   * When discountedAmount is null, this list is skipped entirely.
   */
  private val __discountedAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneyWithSubunitsSelections.moneyWithSubunitsSelections).build()
  )

  private val __originalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneyWithSubunitsSelections.moneyWithSubunitsSelections).build()
  )

  /**
   * Refers to the three private lists above, which must already be initialized; if this property
   * were moved above them, null would be passed into the builders.
   */
  val discountedMoneyWithSubunitsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "discount",
      type = Money.type
    ).selections(__discount).build(),
    CompiledField.Builder(
      name = "discountedAmount",
      type = Money.type
    ).selections(__discountedAmount).build(),
    CompiledField.Builder(
      name = "originalAmount",
      type = Money.type.notNull()
    ).selections(__originalAmount).build()
  )
}
