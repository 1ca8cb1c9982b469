/*
 * Defines the LearningStop GraphQL mutation, which takes no variables and asks only for the
 * __typename of system.learning.stop. a() returns the adapter from the response adapter's Data,
 * b() writes nothing, and the nesting of Data, System, Learning and Stop mirrors the selection in
 * OPERATION_DOCUMENT.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LearningStopMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.LearningStopMutation_ResponseAdapter

class LearningStopMutation() : Mutation<LearningStopMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = LearningStopMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun id(): String =
      "f0dd19592a598e98d0ae890a90ec15ebb1d2c47a012fbd213391018d71653319"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = LearningStopMutationSelections.systemSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val system: System
  ) : Mutation.Data

  data class System(
    val learning: Learning
  )

  /**
   * stop is the only nullable link in the chain, so callers must handle a null Stop, while system
   * and learning are non-null in every Data object.
   */
  data class Learning(
    val stop: Stop?
  )

  data class Stop(
    val __typename: String
  )

  companion object {
    const val OPERATION_DOCUMENT: String = "mutation LearningStop { system { learning { stop { __typename } } } }"
    const val OPERATION_NAME: String = "LearningStop"
  }
}
