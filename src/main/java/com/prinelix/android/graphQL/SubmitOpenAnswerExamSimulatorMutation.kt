/*
 * Defines a GraphQL mutation that submits an open answer inside an exam-simulator quiz run and
 * returns the graded question. Its flow matches the separate-question submission: the constructor
 * values become JSON variables, and the generated response adapter turns course, then quizPassing,
 * then submitOpenAnswer into nested Data classes. Here the success branch returns the whole
 * question through the QuestionSubmissionResult fragment, with its answers, id and status, rather
 * than answers and question as separate fields.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAnswerExamSimulatorMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAnswerExamSimulatorMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingSubmitOpenAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

public data class SubmitOpenAnswerExamSimulatorMutation(
  public val input: CourseQuizPassingSubmitOpenAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<SubmitOpenAnswerExamSimulatorMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAnswerExamSimulatorMutationSelections.__course)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Writes input, image width and dpr under the exact names declared in the mutation header. Width
   * and dpr only feed the image field of the QuizPassingTextAnswer fragment, yet they are always
   * sent because the header marks them required.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuizPassingSubmitOpenAnswerInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Builds Data from the response's top-level "course" object using the generated adapter.
   */
  override fun adapter(): ObjectAdapter<Data> =
      SubmitOpenAnswerExamSimulatorMutation_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val quizPassing: QuizPassing,
  )

  public data class QuizPassing(
    public val submitOpenAnswer: SubmitOpenAnswer?,
  )

  /**
   * submitOpenAnswer is nullable, and within it the success branch is filled only when __typename
   * is CourseQuizPassingSubmitOpenAnswerSuccess. Callers must check both before reading the
   * question.
   */
  public data class SubmitOpenAnswer(
    public val __typename: String,
    public val onCourseQuizPassingSubmitOpenAnswerSuccess: OnCourseQuizPassingSubmitOpenAnswerSuccess?,
  )

  public data class OnCourseQuizPassingSubmitOpenAnswerSuccess(
    public val supportPhrase: String?,
    public val question: Question,
  )

  /**
   * Holds the question's __typename together with the QuestionSubmissionResult fragment, which is
   * read from the same JSON object.
   */
  public data class Question(
    public val __typename: String,
    public val questionSubmissionResult: QuestionSubmissionResult,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "43a76d90df8f0826b503032bd6b2dfa9ac0957950d163de7e7150c2c0e8a5856"

    /**
     * Holds the mutation followed by every fragment it uses, because the query text has to contain
     * each fragment it spreads. It must stay in step with OPERATION_ID.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenAnswerExamSimulator(\$input: CourseQuizPassingSubmitOpenAnswerInput!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { quizPassing { submitOpenAnswer(input: \$input) { __typename ... on CourseQuizPassingSubmitOpenAnswerSuccess { supportPhrase question { __typename ...QuestionSubmissionResult } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

    public val OPERATION_NAME: String = "SubmitOpenAnswerExamSimulator"
  }
}
