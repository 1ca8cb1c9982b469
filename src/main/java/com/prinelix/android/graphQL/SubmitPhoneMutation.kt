/*
 * Describes the SubmitPhone GraphQL mutation, which sends an AccountEnterSubmitPhoneInput and
 * reads the account.enter.submitPhone result. That result is either a success that carries a
 * verification or a form problem. b writes the input and a supplies the response adapter. The data
 * classes mirror the selection set and hold the Verification and FormProblem fragments as nested
 * fragment objects. OPERATION_DOCUMENT, these classes and the generated adapters must stay in
 * step.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitPhoneMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitPhoneMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.AccountEnterSubmitPhoneInput
import com.prinelix.android.graphQL.type.adapter.AccountEnterSubmitPhoneInput_InputAdapter

data class SubmitPhoneMutation(
  val input: AccountEnterSubmitPhoneInput
) : Mutation<SubmitPhoneMutation.Data> {
  override fun id(): String =
      "c9fb4a752695a4395a608cbe1c7f1571b430af2ccc265297b87ca4e955a32612"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitPhoneMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("input")
    AccountEnterSubmitPhoneInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  override fun adapter(): ObjectAdapter<Data> =
      SubmitPhoneMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val account: Account
  ) : Mutation.Data

  data class Account(
    val enter: Enter
  )

  data class Enter(
    val submitPhone: SubmitPhone?
  )

  /**
   * Both on-fields are nullable because the result matches at most one inline fragment, and
   * __typename tells which one. submitPhone itself may also be null.
   */
  data class SubmitPhone(
    val __typename: String,
    val onAccountEnterSubmitPhoneSuccess: OnAccountEnterSubmitPhoneSuccess?,
    val onFormProblem: OnFormProblem?
  )

  data class OnAccountEnterSubmitPhoneSuccess(
    val verification: Verification
  )

  /**
   * The inner verification uses the fully qualified fragment class because this nested
   * Verification class shadows the simple name.
   */
  data class Verification(
    val __typename: String,
    val verification: com.prinelix.android.graphQL.fragment.Verification
  )

  /**
   * message is selected both directly and inside the FormProblem fragment, so it appears here and
   * again within formProblem.
   */
  data class OnFormProblem(
    val __typename: String,
    val message: String?,
    val formProblem: FormProblem
  )

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitPhone(${'$'}input: AccountEnterSubmitPhoneInput!) { account { enter { submitPhone(input: ${'$'}input) { __typename ... on AccountEnterSubmitPhoneSuccess { verification { __typename ...Verification } } ... on FormProblem { __typename ...FormProblem message } } } } }  fragment Verification on Verification { delay kind token phone { countryCode number } loginType status }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

    const val OPERATION_NAME: String = "SubmitPhone"
  }
}
