/*
 * Describes a GraphQL mutation that submits a report on an OpenAI answer result for a course
 * question and reads back only the result's type name. The constructor's input is the sole
 * variable, which b passes on. a gives the adapter that builds Data, and c, d and name return the
 * companion constants.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ReportOpenAiAnswerIncorrectMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ReportOpenAiAnswerIncorrectMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseQuestionReportOpenAiAnswerResultInput
import com.prinelix.android.graphQL.type.adapter.CourseQuestionReportOpenAiAnswerResultInput_InputAdapter

public class ReportOpenAiAnswerIncorrectMutation(
  public val input: CourseQuestionReportOpenAiAnswerResultInput,
) : Mutation<ReportOpenAiAnswerIncorrectMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ReportOpenAiAnswerIncorrectMutationSelections.courseFieldSelections)
  .build()

  public override fun name(): String = OPERATION_NAME

  /**
   * The key "input" must match the $input variable in OPERATION_DOCUMENT. The value goes through
   * CourseQuestionReportOpenAiAnswerResultInput_InputAdapter with customScalarAdapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuestionReportOpenAiAnswerResultInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): ObjectAdapter<Data> =
      ReportOpenAiAnswerIncorrectMutation_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val question: Question,
  )

  /**
   * reportOpenAiAnswerResult is nullable, so callers must handle its absence. When it is present,
   * __typename is its only selected field, so the kind of result is all that comes back.
   */
  public data class Question(
    public val reportOpenAiAnswerResult: ReportOpenAiAnswerResult?,
  )

  public data class ReportOpenAiAnswerResult(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b3c43db4597c2f82be26e65b9b957465021207f87e146998a538bacd7049e35a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation ReportOpenAiAnswerIncorrect($input: CourseQuestionReportOpenAiAnswerResultInput!) {
     *   course {
     *     question {
     *       reportOpenAiAnswerResult(input: $input) {
     *         __typename
     *       }
     *     }
     *   }
     * }
     * ```
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation ReportOpenAiAnswerIncorrect(\$input: CourseQuestionReportOpenAiAnswerResultInput!) { course { question { reportOpenAiAnswerResult(input: \$input) { __typename } } } }"

    /**
     * name() returns this, and it must stay equal to the name after mutation in
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ReportOpenAiAnswerIncorrect"
  }
}
