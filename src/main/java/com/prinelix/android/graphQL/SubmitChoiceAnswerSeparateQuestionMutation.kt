/*
 * Describes a GraphQL mutation that submits a choice answer for a course question and maps the
 * server's reply into nested Kotlin data classes. The three constructor properties are the
 * operation variables. The same image width and dpr feed the image field of the
 * QuestionPassingTextAnswer fragment. The reply is read from Data through Course and Question down
 * to SubmitChoiceAnswer. That object's success branch carries a support phrase, the answers and
 * the question's new status.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitChoiceAnswerSeparateQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitChoiceAnswerSeparateQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseQuestionSubmitChoiceAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseQuestionSubmitChoiceAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

data class SubmitChoiceAnswerSeparateQuestionMutation(
  val input: CourseQuestionSubmitChoiceAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<SubmitChoiceAnswerSeparateQuestionMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = SubmitChoiceAnswerSeparateQuestionMutation_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuestionSubmitChoiceAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitChoiceAnswerSeparateQuestionMutationSelections.courseSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "262c6aae8f8308e5147f113d2d20a5f32f7552b1a8689dfe08724b4bd937542b"

    /**
     * ${'$'} yields a literal dollar sign for the GraphQL variable names instead of starting a
     * Kotlin string template. Every fragment spread used in the query needs its definition
     * appended here.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitChoiceAnswerSeparateQuestion(${'$'}input: CourseQuestionSubmitChoiceAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { question { submitChoiceAnswer(input: ${'$'}input) { __typename ... on CourseQuestionSubmitChoiceAnswerSuccess { supportPhrase answers { __typename ...QuestionPassingAnswer } question { id status } } } } } } " +
        " fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction } " +
        " fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId } " +
        " fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    const val OPERATION_NAME: String = "SubmitChoiceAnswerSeparateQuestion"
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val question: Question
  )

  /**
   * submitChoiceAnswer is nullable, so a reply with no value for this field can still be
   * represented.
   */
  data class Question(
    val submitChoiceAnswer: SubmitChoiceAnswer?
  )

  /**
   * __typename names the concrete result type. The success branch is nullable because the document
   * selects its fields only under the CourseQuestionSubmitChoiceAnswerSuccess type condition.
   */
  data class SubmitChoiceAnswer(
    val __typename: String,
    val onCourseQuestionSubmitChoiceAnswerSuccess: OnCourseQuestionSubmitChoiceAnswerSuccess?
  )

  data class OnCourseQuestionSubmitChoiceAnswerSuccess(
    val supportPhrase: String?,
    val answers: List<Answer>,
    val question: Question1
  )

  /**
   * Each answer keeps its __typename beside the QuestionPassingAnswer fragment, which in turn
   * branches into text or complex text answers.
   */
  data class Answer(
    val __typename: String,
    val questionPassingAnswer: QuestionPassingAnswer
  )

  /**
   * Separate from Question, which wraps submitChoiceAnswer. This class holds only the answered
   * question's id and its nullable status.
   */
  data class Question1(
    val id: String,
    val status: QuizPassingQuestionStatus?
  )
}
