/*
 * Builds a GraphQL mutation that submits a complex answer for a single course question and parses
 * the server's reply. The three constructor values are the operation's variables:
 * serializeVariables writes them, and equals, hashCode and toString are built from them. adapter()
 * turns the response into a Data tree that follows the selection set in OPERATION_DOCUMENT:
 * course, then question, then submitComplexAnswer, then an optional success branch. That branch
 * carries a support phrase, the graded answers and the question's new status.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitComplexAnswerSeparateQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitComplexAnswerSeparateQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseQuestionSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseQuestionSubmitComplexAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

class SubmitComplexAnswerSeparateQuestionMutation(
  val input: CourseQuestionSubmitComplexAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Mutation<SubmitComplexAnswerSeparateQuestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitComplexAnswerSeparateQuestionMutationSelections.__course)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Each writer.name call must come right before its value, and the names must match the
   * $-variables declared in OPERATION_DOCUMENT. The width and dpr are sent even though only the
   * image field inside the QuestionPassingTextAnswer fragment uses them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuestionSubmitComplexAnswerInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    // The enum is written with its response adapter, so this one adapter converts both ways.
    OptimizedImageSize_ResponseAdapter.toJson(writer = writer, customScalarAdapters =
        customScalarAdapters, value = questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Parses the response JSON into Data, the root of the nested classes below.
   */
  override fun adapter(): ObjectAdapter<Data> =
      SubmitComplexAnswerSeparateQuestionMutation_ResponseAdapter.Data.obj(false)

  /**
   * Two mutations are equal when all three variables are equal; the identity check is only a
   * shortcut.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitComplexAnswerSeparateQuestionMutation) return false
    return input == other.input
        && questionExplanationImageWidth == other.questionExplanationImageWidth
        && dpr == other.dpr
  }

  /**
   * Combines the fields with the usual multiplier 31, which keeps it consistent with equals: with
   * field hashes a, b and c, the result is (31*a + b)*31 + c.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "SubmitComplexAnswerSeparateQuestionMutation(input=$input, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr)"

  data class Data(
    val course: Course,
  ) : Mutation.Data

  data class Course(
    val question: Question,
  )

  /**
   * submitComplexAnswer is nullable in the schema, so a reply without a result parses to null here
   * rather than failing.
   */
  data class Question(
    val submitComplexAnswer: SubmitComplexAnswer?,
  )

  /**
   * __typename names the concrete result type; per the inline fragment, the success field is
   * filled only when that type is CourseQuestionSubmitComplexAnswerSuccess and is null for any
   * other result.
   */
  data class SubmitComplexAnswer(
    val __typename: String,
    /**
     * Успешный ответ
     */
    val onCourseQuestionSubmitComplexAnswerSuccess: OnCourseQuestionSubmitComplexAnswerSuccess?,
  )

  data class OnCourseQuestionSubmitComplexAnswerSuccess(
    /**
     * Фраза поддержки
     */
    val supportPhrase: String?,
    val answers: List<Answer>,
    /**
     * Задача
     */
    val question: Question1,
  )

  /**
   * Each answer wraps the QuestionPassingAnswer fragment, which the document splits into text and
   * complex-text answer variants by __typename.
   */
  data class Answer(
    val __typename: String,
    val questionPassingAnswer: QuestionPassingAnswer,
  )

  /**
   * Задача
   */
  data class Question1(
    /**
     * ID задачи
     */
    val id: String,
    /**
     * Статус задачи
     */
    val status: QuizPassingQuestionStatus?,
  )

  companion object {
    /**
     * Fixed identifier returned by id(); it goes with this exact document text.
     */
    const val OPERATION_ID: String =
        "f8d29b88291c499ae5dcc130749dc4c6cf61af20c1a84b15979fde929fddafaa"

    /**
     * ${'$'} puts a literal dollar sign into the string so Kotlin does not read $input as a
     * template; the fragments used by the selection set follow the mutation in the same string.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitComplexAnswerSeparateQuestion(${'$'}input: CourseQuestionSubmitComplexAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { question { submitComplexAnswer(input: ${'$'}input) { __typename ... on CourseQuestionSubmitComplexAnswerSuccess { supportPhrase answers { __typename ...QuestionPassingAnswer } question { id status } } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    const val OPERATION_NAME: String = "SubmitComplexAnswerSeparateQuestion"
  }
}
