/*
 * Declares an Apollo GraphQL mutation that submits an open answer to a course question and
 * describes the typed shape of its reply. The three constructor values are the operation's
 * variables: b() writes them out, and the document string declares them. a() supplies the adapter
 * that reads the response into the nested classes, which run Data → Course → Question →
 * SubmitOpenAnswer → the success branch. Only the success branch carries data: the question's id
 * and status, its answers, and an optional supportPhrase.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAnswerSeparateQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitOpenAnswerSeparateQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseQuestionSubmitOpenAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

import java.util.ArrayList

data class SubmitOpenAnswerSeparateQuestionMutation(
  val input: CourseQuestionSubmitOpenAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<SubmitOpenAnswerSeparateQuestionMutation.Data> {
  /**
   * a() returns the top-level Data adapter from the generated response-adapter class, which parses
   * the server reply.
   */
  override fun adapter(): ObjectAdapter<Data> = SubmitOpenAnswerSeparateQuestionMutation_ResponseAdapter.Data.obj(false)

  /**
   * The keys written here must match the variable names declared in OPERATION_DOCUMENT, and a
   * renamed property needs both places changed.
   */
  override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    jsonWriter.name("input")
    CourseQuestionSubmitOpenAnswerInput_InputAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, input)
    jsonWriter.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(jsonWriter, customScalarAdapters, questionExplanationImageWidth)
    jsonWriter.name("dpr")
    IntAdapter.toJson(jsonWriter, customScalarAdapters, dpr)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAnswerSeparateQuestionMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String =
      "SubmitOpenAnswerSeparateQuestionMutation(input=$input, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr)"

  /**
   * Uses the same three fields as equals. For example, with dpr = 2 the last step gives 31 *
   * result + 2, because an Int hashes to its own value.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitOpenAnswerSeparateQuestionMutation) return false
    if (input != other.input) return false
    if (questionExplanationImageWidth != other.questionExplanationImageWidth) return false
    if (dpr != other.dpr) return false
    return true
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val question: Question
  )

  /**
   * submitOpenAnswer is nullable, so callers must handle a reply with no submission result.
   */
  data class Question(
    val submitOpenAnswer: SubmitOpenAnswer?
  )

  /**
   * __typename is always present. The success field maps the inline "... on
   * CourseQuestionSubmitOpenAnswerSuccess" selection, so any other result type leaves it null.
   */
  data class SubmitOpenAnswer(
    val __typename: String,
    val onCourseQuestionSubmitOpenAnswerSuccess: OnCourseQuestionSubmitOpenAnswerSuccess?
  )

  data class OnCourseQuestionSubmitOpenAnswerSuccess(
    val question: Question1,
    val answers: List<Answer>,
    val supportPhrase: String?
  )

  data class Question1(
    val id: String,
    val status: QuizPassingQuestionStatus?
  )

  /**
   * Each answer carries the QuestionPassingAnswer fragment, which covers both text and
   * complex-text answers.
   */
  data class Answer(
    val __typename: String,
    val questionPassingAnswer: QuestionPassingAnswer
  )

  companion object {
    /**
     * Holds the operation together with every fragment it spreads, and d() returns the whole
     * string. $questionExplanationImageWidth and $dpr are used only by image(width:, dpr:) inside
     * the QuestionPassingTextAnswer fragment.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenAnswerSeparateQuestion(\$input: CourseQuestionSubmitOpenAnswerInput!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { question { submitOpenAnswer(input: \$input) { __typename ... on CourseQuestionSubmitOpenAnswerSuccess { question { id status } answers { __typename ...QuestionPassingAnswer } supportPhrase } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    /**
     * c() returns this value as the operation's id.
     */
    const val OPERATION_ID: String =
        "25021eb6937872bd1580bcf9ca9449ebe5d7fc76001ebb00a3cc01dcbdcef43f"

    const val OPERATION_NAME: String = "SubmitOpenAnswerSeparateQuestion"
  }
}
