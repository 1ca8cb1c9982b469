/*
 * Builds the GraphQL mutation that starts system learning, sending one input variable. b() writes
 * that variable, and a() supplies the adapter that produces Data. The response only confirms the
 * outcome type through __typename under system.learning.startV2. No other result data is selected.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StartLearningV2MutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StartLearningV2Mutation_ResponseAdapter
import com.prinelix.android.graphQL.type.SystemLearningStartV2Input
import com.prinelix.android.graphQL.type.adapter.SystemLearningStartV2Input_InputAdapter

public data class StartLearningV2Mutation(
  public val input: SystemLearningStartV2Input,
) : Mutation<StartLearningV2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = StartLearningV2MutationSelections.systemSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The name passed to writer.m must match $input in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    SystemLearningStartV2Input_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  override fun adapter(): ObjectAdapter<Data> = StartLearningV2Mutation_ResponseAdapter.Data.obj(false)

  /**
   * onSystemLearningStartV2Success is nullable because it is selected only under the
   * SystemLearningStartV2Success type condition. When present, its single __typename field is the
   * whole evidence of success.
   */
  public data class StartV2(
    public val __typename: String,
    public val onSystemLearningStartV2Success: OnSystemLearningStartV2Success?,
  )

  public data class OnSystemLearningStartV2Success(
    public val __typename: String,
  )

  public data class Data(
    public val system: System,
  ) : Mutation.Data

  public data class System(
    public val learning: Learning,
  )

  /**
   * startV2 is nullable, so callers must treat a missing start result separately from a
   * non-success __typename.
   */
  public data class Learning(
    public val startV2: StartV2?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8bcdf8f9225044e39d6e637aca8048467a8db441d71d2da5229029e848f20d9e"

    /**
     * The success branch selects nothing beyond __typename. Any data needed after starting must be
     * added here and to the response adapter together.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation StartLearningV2(${'$'}input: SystemLearningStartV2Input!) { system { learning { startV2(input: ${'$'}input) { __typename ... on SystemLearningStartV2Success { __typename } } } } }"

    public val OPERATION_NAME: String = "StartLearningV2"
  }
}
