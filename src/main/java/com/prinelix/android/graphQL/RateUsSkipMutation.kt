/*
 * Describes the variable-free GraphQL mutation that tells the server the user skipped the rate-us
 * prompt, and reads back which result type the server returned, decoded into the nested Data,
 * System, RateUs and Skip classes.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.RateUsSkipMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.RateUsSkipMutation_ResponseAdapter

class RateUsSkipMutation : Mutation<RateUsSkipMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = RateUsSkipMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = RateUsSkipMutation_ResponseAdapter.Data.obj(false)

  /**
   * Left empty because the mutation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val system: System
  ) : Mutation.Data

  data class System(
    val rateUs: RateUs
  )

  data class RateUs(
    val skip: Skip?
  )

  /**
   * onSystemRateUsSkipSuccess holds a value only when __typename is SystemRateUsSkipSuccess.
   */
  data class Skip(
    val __typename: String,
    val onSystemRateUsSkipSuccess: OnSystemRateUsSkipSuccess?
  )

  data class OnSystemRateUsSkipSuccess(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "37fa54c5adfa2c77e726f76e97d50b3e27859864c8fdea21bd7813d20b002b6e"

    const val OPERATION_DOCUMENT: String =
        "mutation RateUsSkip { system { rateUs { skip { __typename ... on SystemRateUsSkipSuccess { __typename } } } } }"

    const val OPERATION_NAME: String = "RateUsSkip"
  }
}
