/*
 * Compiled selections of the DiscountedMoney fragment on DiscountedMoney, as written in the operation documents that
 * spread it: discountedMoneyFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Money

object DiscountedMoneySelections {
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneySelections.moneySelections).build()
  )

  private val __discountedAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneySelections.moneySelections).build()
  )

  private val __originalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneySelections.moneySelections).build()
  )

  val discountedMoneyFields: List<CompiledSelection> = listOf(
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
