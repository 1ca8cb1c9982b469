/*
 * Builds a GraphQL mutation that reports leaving a course question, and it carries one
 * CourseQuestionExitInput. The runtime takes the document from d() and calls b() to write the
 * input under the "input" variable name. It maps the reply into Data, then Course, then Question,
 * then Exit, and selects only the __typename of the exit result.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.QuestionExitMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.QuestionExitMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseQuestionExitInput
import com.prinelix.android.graphQL.type.adapter.CourseQuestionExitInput_InputAdapter

@Suppress("RemoveExplicitTypeArguments")
public data class QuestionExitMutation(
  public val `input`: CourseQuestionExitInput,
) : Mutation<QuestionExitMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = QuestionExitMutationSelections.__root)
  .build()

  public override fun name(): String = OPERATION_NAME

  /**
   * The key written here must match the $input variable declared in QUERY_DOCUMENT, because
   * GraphQL binds variables by name.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    CourseQuestionExitInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  public override fun adapter(): ObjectAdapter<Data> =
      QuestionExitMutation_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val question: Question,
  )

  /**
   * exit is nullable, so a reply that parses successfully can still carry no Exit object.
   */
  public data class Question(
    public val exit: Exit?,
  )

  public data class Exit(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9045ac512687b9231b6256ce2ec36ab6156f1e0a10a05e9352a012b5a539497c"

    public val OPERATION_NAME: String = "QuestionExit"

    public val QUERY_DOCUMENT: String = "mutation QuestionExit(\$input: CourseQuestionExitInput!) { course { question { exit(input: \$input) { __typename } } } }"
  }
}
