/*
 * Builds an Apollo GraphQL mutation with no variables that accepts a graduation on the account. a
 * supplies the response adapter that parses the reply into Data, Account, Graduation and Accept.
 * c, d and name return the fixed identifier, document and name.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.AcceptGraduationMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.AcceptGraduationMutation_ResponseAdapter

class AcceptGraduationMutation : Mutation<AcceptGraduationMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> =
      AcceptGraduationMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The class has no fields, so any two instances are interchangeable. Equality compares only the
   * class, and hashCode hashes the class to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = AcceptGraduationMutationSelections.accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Data(
    public val account: Account
  ) : Mutation.Data

  data class Account(
    public val graduation: Graduation
  )

  /**
   * accept is nullable, so callers must handle a missing result. When it is present, only its
   * __typename is selected.
   */
  data class Graduation(
    public val accept: Accept?
  )

  data class Accept(
    public val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "3234a4c0f3af5d4aa0bf9bc084f63f6e93ff65372baf293b5230fdd3d95b3efd"

    val OPERATION_DOCUMENT: String =
        "mutation AcceptGraduation { account { graduation { accept { __typename } } } }"

    val OPERATION_NAME: String = "AcceptGraduation"
  }
}
