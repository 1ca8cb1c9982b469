/*
 * Defines the DeclineGraduation GraphQL mutation for an Apollo client. It sends no variables and
 * takes its id, text and name from companion constants. A generated adapter parses the reply into
 * Data, Account, Graduation and an optional Decline.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DeclineGraduationMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DeclineGraduationMutation_ResponseAdapter

class DeclineGraduationMutation() : Mutation<DeclineGraduationMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> {
    return DeclineGraduationMutation_ResponseAdapter.Data.obj(false)
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The mutation takes no variables.
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = DeclineGraduationMutationSelections.__accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Equality checks only the runtime class, so any two instances match. hashCode returns the
   * class's hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = DeclineGraduationMutation::class.hashCode()

  public data class Data(
    public val account: Account
  ) : Mutation.Data

  public data class Account(
    public val graduation: Graduation
  )

  /**
   * decline is nullable, so a reply whose decline field is null still parses into a Graduation.
   */
  public data class Graduation(
    public val decline: Decline?
  )

  public data class Decline(
    public val __typename: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "463ecdd7d88f27b9ed8f6b5722c3a90366c2972954f4a247f30ba04d8c265e82"

    public const val OPERATION_DOCUMENT: String =
        "mutation DeclineGraduation { account { graduation { decline { __typename } } } }"

    public const val OPERATION_NAME: String = "DeclineGraduation"
  }
}
