/*
 * Describes one GraphQL mutation that sends a rate-us input and reads back which result type the
 * server returned. The caller writes the single input variable with serializeVariables and sends
 * the text from document() under name() and id(). The reply is then decoded with the adapter from
 * adapter() into the nested Data, System, RateUs and Send classes.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.RateUsSubmitMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.RateUsSubmitMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.SystemRateUsSendInput
import com.prinelix.android.graphQL.type.adapter.SystemRateUsSendInput_InputAdapter

data class RateUsSubmitMutation(
  val input: SystemRateUsSendInput
) : Mutation<RateUsSubmitMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = RateUsSubmitMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = RateUsSubmitMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The key written on the line above must match the $input variable declared in
    // OPERATION_DOCUMENT, and the input adapter writes the input object as its value.
    SystemRateUsSendInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val system: System
  ) : Mutation.Data

  data class System(
    val rateUs: RateUs
  )

  data class RateUs(
    /**
     * Send system rate us
     */
    val send: Send?
  )

  /**
   * __typename tells which result type came back. onSystemRateUsSendSuccess follows the inline
   * fragment in the document, so it holds a value only when that type is SystemRateUsSendSuccess
   * and is null for any other.
   */
  data class Send(
    val __typename: String,
    val onSystemRateUsSendSuccess: OnSystemRateUsSendSuccess?
  )

  data class OnSystemRateUsSendSuccess(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "eaafdc496a0f0bfebf415ba507e788da45ad2aea25f0f2f00a3a492da31ce1e6"

    const val OPERATION_DOCUMENT: String =
        "mutation RateUsSubmit(${'$'}input: SystemRateUsSendInput!) { system { rateUs { send(input: ${'$'}input) { __typename ... on SystemRateUsSendSuccess { __typename } } } } }"

    const val OPERATION_NAME: String = "RateUsSubmit"
  }
}
