/*
 * Builds the compiled selection tree for a payment lookup query, nesting account, paymentData, and
 * a Payment fragment that holds the order and the optional payment details. The order reuses the
 * shared PaymentOrderGlobalSelections fields. The details are read only when they are Knet
 * details, through a type-conditioned fragment. Each property references only lists declared above
 * it, which keeps the top-to-bottom initialization order working.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PaymentOrderGlobalSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Order
import com.prinelix.android.graphQL.type.Payment
import com.prinelix.android.graphQL.type.PaymentDetails

public object PaymentOrderGlobalQuerySelections {
  /**
   * The Order fragment matches only when __typename is Order, and it then pulls in the shared
   * order fields.
   */
  public val orderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf(
        "Order"
      )
    ).selections(
      selections = PaymentOrderGlobalSelections.orderFields
    ).build()
  )

  /**
   * transactionId is nullable, while paymentId is always present for Knet details.
   */
  public val cyraLioFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "transactionId", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "paymentId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The details field is typed as PaymentDetails, but only a CyraLioDetails result gets any
   * fields beyond __typename; any other concrete type yields just its type name.
   */
  public val cyraLioDetailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CyraLioDetails",
      possibleTypes = listOf(
        "CyraLioDetails"
      )
    ).selections(
      selections = cyraLioFields
    ).build()
  )

  /**
   * order is non-null, whereas details is nullable, so a payment can come back without details at
   * all.
   */
  public val orderAndDetailsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "order",
      type = Order.type.notNull()
    ).selections(
      selections = orderSelections
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = PaymentDetails.type
    ).selections(
      selections = cyraLioDetailsSelections
    ).build()
  )

  public val paymentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Payment",
      possibleTypes = listOf(
        "Payment"
      )
    ).selections(
      selections = orderAndDetailsFields
    ).build()
  )

  /**
   * paymentData is non-null and takes the arguments returned by
   * listOf().
   */
  public val paymentDataField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "paymentData",
      type = Payment.type.notNull()
    ).also {
      CompiledArgument.Builder(AccountQScope.argumentDefinition)
    }.arguments(
      arguments = listOf(CompiledArgument.Builder(AccountQScope.argumentDefinition).value(CompiledVariable("orderNumber")).build())
    ).selections(
      selections = paymentSelections
    ).build()
  )

  /**
   * Root of this tree: the non-null account scope that holds paymentData.
   */
  public val accountField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountQScope.type.notNull()
    ).selections(
      selections = paymentDataField
    ).build()
  )
}
