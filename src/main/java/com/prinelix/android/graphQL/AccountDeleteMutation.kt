/*
 * Builds a variable-free Apollo GraphQL mutation that deletes the current account. a supplies the
 * response adapter that parses the reply into Data, Account and Destroy. c, d and name return the
 * fixed identifier, document and operation name.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.AccountDeleteMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.AccountDeleteMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Problem

class AccountDeleteMutation : Mutation<AccountDeleteMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> =
      AccountDeleteMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * With no fields to compare, equality depends only on the class. hashCode hashes the class to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = AccountDeleteMutationSelections.accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Data(
    public val account: Account
  ) : Mutation.Data

  data class Account(
    public val destroy: Destroy?
  )

  /**
   * problem is filled from the Problem fragment spread, so it is present only when the returned
   * object matches Problem. Otherwise it is null, and __typename shows which type came back.
   */
  data class Destroy(
    public val __typename: String,
    public val problem: Problem?
  )

  companion object {
    const val OPERATION_ID: String =
        "12a969febc72041b0c7e9ed3c44a8c46462520e31d44af3d9ae78b0fc21756a9"

    val OPERATION_DOCUMENT: String =
        "mutation AccountDelete { account { destroy { __typename ...Problem } } }  fragment Problem on Problem { message }"

    val OPERATION_NAME: String = "AccountDelete"
  }
}
