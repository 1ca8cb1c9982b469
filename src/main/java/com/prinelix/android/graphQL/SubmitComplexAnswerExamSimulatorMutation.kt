/*
 * Builds the GraphQL mutation that submits a complex answer in the exam simulator and maps the
 * reply into typed results. Apollo first calls serializeVariables to write the three variables. It
 * then sends document(), or id() as the operation identifier, and decodes the response through the
 * generated response adapter into the chain Data, Course, QuizPassing, SubmitComplexAnswer. The
 * width and dpr variables feed only the image field inside the QuizPassingTextAnswer fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitComplexAnswerExamSimulatorMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitComplexAnswerExamSimulatorMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingSubmitComplexAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

data class SubmitComplexAnswerExamSimulatorMutation(
  val input: CourseQuizPassingSubmitComplexAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Mutation<SubmitComplexAnswerExamSimulatorMutation.Data> {

  data class Data(
    val course: Course,
  ) : Mutation.Data

  data class Course(
    val quizPassing: QuizPassing,
  )

  /**
   * Nullable because the server may return no result for submitComplexAnswer.
   */
  data class QuizPassing(
    val submitComplexAnswer: SubmitComplexAnswer?,
  )

  /**
   * The server-sent __typename decides the branch, so the success field is filled only when it
   * names CourseQuizPassingSubmitComplexAnswerSuccess and stays null for any other result type.
   */
  data class SubmitComplexAnswer(
    val __typename: String,
    val onCourseQuizPassingSubmitComplexAnswerSuccess: OnCourseQuizPassingSubmitComplexAnswerSuccess?,
  )

  data class OnCourseQuizPassingSubmitComplexAnswerSuccess(
    val supportPhrase: String?,
    val question: Question,
  )

  data class Question(
    val __typename: String,
    val questionSubmissionResult: QuestionSubmissionResult,
  )

  override fun adapter(): ObjectAdapter<Data> = SubmitComplexAnswerExamSimulatorMutation_ResponseAdapter.Data.obj(false)

  /**
   * Each key written here must match a variable name declared in document(), because the server
   * binds values by those names.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuizPassingSubmitComplexAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    /**
     * The enum is written through its response adapter's write method, which emits its raw value.
     */
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * The ${'$'} form puts a literal dollar sign in the text, since a bare $ would begin a Kotlin
   * string template.
   */
  override fun document(): String = "mutation SubmitComplexAnswerExamSimulator(${'$'}input: CourseQuizPassingSubmitComplexAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { quizPassing { submitComplexAnswer(input: ${'$'}input) { __typename ... on CourseQuizPassingSubmitComplexAnswerSuccess { supportPhrase question { __typename ...QuestionSubmissionResult } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitComplexAnswerExamSimulatorMutationSelections.courseFieldSelections)
  .build()

  override fun name(): String = "SubmitComplexAnswerExamSimulator"

  override fun id(): String = "3ee022dcca456238cf3f802bbc3d60e94087687900bc6130a4fb7a6c51b7d197"

  companion object
}
