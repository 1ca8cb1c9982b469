/*
 * Builds a GraphQL mutation that submits a complex answer to a question inside a lesson quiz and
 * parses the reply. It works like the course-question mutation, but the reply nests course, then
 * lesson, then quiz, then submitComplexAnswer. Its success branch returns the question through the
 * QuestionSubmissionResult fragment, which carries the answers, id and status. Variables are
 * written in the order input, questionExplanationImageWidth, dpr, and equality and hashing use
 * exactly those three values.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitComplexQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitComplexQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizSubmitComplexAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

class SubmitComplexQuestionMutation(
  val input: CourseLessonQuizSubmitComplexAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Mutation<SubmitComplexQuestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitComplexQuestionMutationSelections.__root)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The names written here must match the declared variables $input,
   * $questionExplanationImageWidth and $dpr. The last two feed only the image field of the
   * QuizPassingTextAnswer fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonQuizSubmitComplexAnswerInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    // The same response adapter that reads OptimizedImageSize also writes it as a variable.
    OptimizedImageSize_ResponseAdapter.toJson(writer = writer, customScalarAdapters =
        customScalarAdapters, value = questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Returns the parser that maps the response JSON onto Data.
   */
  override fun adapter(): ObjectAdapter<Data> =
      SubmitComplexQuestionMutation_ResponseAdapter.Data.obj(false)

  /**
   * Equality ignores identity beyond the shortcut and depends only on the three variable values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitComplexQuestionMutation) return false
    return input == other.input
        && questionExplanationImageWidth == other.questionExplanationImageWidth
        && dpr == other.dpr
  }

  /**
   * Hashes the same three fields that equals compares, so equal mutations always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "SubmitComplexQuestionMutation(input=$input, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr)"

  data class Data(
    val course: Course,
  ) : Mutation.Data

  data class Course(
    val lesson: Lesson,
  )

  data class Lesson(
    val quiz: Quiz,
  )

  /**
   * A null submitComplexAnswer means the server returned no result for this submission.
   */
  data class Quiz(
    val submitComplexAnswer: SubmitComplexAnswer?,
  )

  /**
   * The success field is non-null only when __typename is
   * CourseLessonQuizSubmitComplexAnswerSuccess, as selected by the inline fragment in the
   * document.
   */
  data class SubmitComplexAnswer(
    val __typename: String,
    val onCourseLessonQuizSubmitComplexAnswerSuccess: OnCourseLessonQuizSubmitComplexAnswerSuccess?,
  )

  /**
   * Note the field order here: question comes before supportPhrase, matching the selection order
   * in the document.
   */
  data class OnCourseLessonQuizSubmitComplexAnswerSuccess(
    val question: Question,
    /**
     * Фраза поддержки
     */
    val supportPhrase: String?,
  )

  /**
   * The question wraps the QuestionSubmissionResult fragment on QuizPassingQuestion, which
   * supplies the answers, id and status.
   */
  data class Question(
    val __typename: String,
    val questionSubmissionResult: QuestionSubmissionResult,
  )

  companion object {
    /**
     * Fixed identifier returned by id() and paired with OPERATION_DOCUMENT below.
     */
    const val OPERATION_ID: String =
        "3b437cc6a6c5917742357427ddacca46987790d51e563fe8e1b1c9b9dbbe3b40"

    /**
     * The escaped ${'$'} keeps each dollar sign literal. The text and complex-text answer
     * fragments are listed here because QuizPassingAnswer refers to them, and
     * QuestionSubmissionResult in turn refers to QuizPassingAnswer.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitComplexQuestion(${'$'}input: CourseLessonQuizSubmitComplexAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { lesson { quiz { submitComplexAnswer(input: ${'$'}input) { __typename ... on CourseLessonQuizSubmitComplexAnswerSuccess { question { __typename ...QuestionSubmissionResult } supportPhrase } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

    const val OPERATION_NAME: String = "SubmitComplexQuestion"
  }
}
