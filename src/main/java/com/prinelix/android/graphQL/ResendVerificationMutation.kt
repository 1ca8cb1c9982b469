/*
 * Describes a GraphQL mutation that asks for a verification code to be resent and reads back
 * either the new verification details or a problem message. b passes the constructor's input as
 * the $input variable, and a supplies the adapter that builds Data. c, d and name return the
 * companion constants. The result branches on its type: the success branch nests the shared
 * Verification fragment, and the Problem branch carries only a message.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ResendVerificationMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ResendVerificationMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AccountResendVerificationCodeInput
import com.prinelix.android.graphQL.type.adapter.AccountResendVerificationCodeInput_InputAdapter

public class ResendVerificationMutation(
  public val input: AccountResendVerificationCodeInput,
) : Mutation<ResendVerificationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ResendVerificationMutationSelections.accountFieldSelections)
  .build()

  public override fun name(): String = OPERATION_NAME

  /**
   * The key "input" matches $input in OPERATION_DOCUMENT.
   * AccountResendVerificationCodeInput_InputAdapter receives the value with customScalarAdapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AccountResendVerificationCodeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): ObjectAdapter<Data> = ResendVerificationMutation_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val account: Account,
  ) : Mutation.Data

  public data class Account(
    public val resendVerificationCode: ResendVerificationCode?,
  )

  /**
   * The two nullable fields match the document's two `... on` branches. When the result is of
   * neither type, both are null and only __typename tells what arrived.
   */
  public data class ResendVerificationCode(
    public val __typename: String,
    /**
     * InlineFragments
     */
    public val onAccountResendVerificationCodeSuccess: OnAccountResendVerificationCodeSuccess?,
    /**
     * InlineFragments
     */
    public val onProblem: OnProblem?,
  )

  public data class OnAccountResendVerificationCodeSuccess(
    public val verification: Verification,
  )

  /**
   * The fragment type is written fully qualified because inside this class the bare name
   * Verification resolves to this nested class. It holds the delay, kind, token, phone, loginType
   * and status fields selected by the fragment.
   */
  public data class Verification(
    public val __typename: String,
    public val verification: com.prinelix.android.graphQL.fragment.Verification,
  )

  /**
   * message is nullable, so a Problem result can arrive with no text.
   */
  public data class OnProblem(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e7fd980534cb0fa94d7d428e1777065d5f4c50efaf6ce99cec258d60c914d9de"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation ResendVerification($input: AccountResendVerificationCodeInput!) {
     *   account {
     *     resendVerificationCode(input: $input) {
     *       __typename
     *       ... on AccountResendVerificationCodeSuccess {
     *         verification {
     *           __typename
     *           ...Verification
     *         }
     *       }
     *       ... on Problem {
     *         message
     *       }
     *     }
     *   }
     * }
     * fragment Verification on Verification {
     *   delay
     *   kind
     *   token
     *   phone {
     *     countryCode
     *     number
     *   }
     *   loginType
     *   status
     * }
     * ```
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation ResendVerification(\$input: AccountResendVerificationCodeInput!) { account { resendVerificationCode(input: \$input) { __typename ... on AccountResendVerificationCodeSuccess { verification { __typename ...Verification } } ... on Problem { message } } } }  fragment Verification on Verification { delay kind token phone { countryCode number } loginType status }"

    public const val OPERATION_NAME: String = "ResendVerification"
  }
}
