/*
 * Defines a GraphQL mutation that submits an open answer to a single course question and reads
 * back the server's verdict. Apollo gets the operation's hash id, query text and name from this
 * class, writes the three constructor values as JSON variables, and hands the response to the
 * generated adapter, which builds the nested Data classes. The response goes course, then
 * question, then submitOpenAiAnswer. That last level is a union: answers only appear when the
 * result is the success type.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAiAnswerSeparateQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAiAnswerSeparateQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseQuestionSubmitOpenAiAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter
import java.util.ArrayList

public data class SubmitOpenAiAnswerSeparateQuestionMutation(
  public val input: CourseQuestionSubmitOpenAiAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<SubmitOpenAiAnswerSeparateQuestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAiAnswerSeparateQuestionMutationSelections.__course)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables in the order the document declares them, and each JSON name must match a
   * "$" variable in OPERATION_DOCUMENT. The image width and dpr are only read inside the
   * text-answer fragment's image(width:, dpr:) field, but all three are required ("!") and so are
   * always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj(false) wraps the input type's adapter as an object adapter without buffering, so its
    // fields are streamed straight into the writer.
    CourseQuestionSubmitOpenAiAnswerInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Parses the JSON response into Data, starting at the top-level "course" field.
   */
  override fun adapter(): ObjectAdapter<Data> =
      SubmitOpenAiAnswerSeparateQuestionMutation_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val question: Question,
  )

  public data class Question(
    public val submitOpenAiAnswer: SubmitOpenAiAnswer?,
  )

  /**
   * __typename tells which result type the server returned. The success field below is non-null
   * only when that type is CourseQuestionSubmitOpenAiAnswerSuccess; for any other result, only
   * __typename is present.
   */
  public data class SubmitOpenAiAnswer(
    public val __typename: String,
    public val onCourseQuestionSubmitOpenAiAnswerSuccess: OnCourseQuestionSubmitOpenAiAnswerSuccess?,
  )

  public data class OnCourseQuestionSubmitOpenAiAnswerSuccess(
    public val supportPhrase: String?,
    public val answers: List<Answer>,
    public val question: Question1,
  )

  /**
   * Each answer keeps its own __typename so the QuestionPassingAnswer fragment can tell whether it
   * is a text answer or a complex text answer.
   */
  public data class Answer(
    public val __typename: String,
    public val questionPassingAnswer: QuestionPassingAnswer,
  )

  /**
   * Named Question1 because Question already names the outer level of the response. It carries the
   * question's id and its status after the submission.
   */
  public data class Question1(
    public val id: String,
    public val status: QuizPassingQuestionStatus?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cf20c696c7b2d42b19ae077c39c70aec028d4f28c0ab09d4708d43f3df98e937"

    /**
     * The query text must match OPERATION_ID, which identifies the operation when only the hash is
     * sent. Editing one without regenerating the other breaks that match.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenAiAnswerSeparateQuestion(\$input: CourseQuestionSubmitOpenAiAnswerInput!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { question { submitOpenAiAnswer(input: \$input) { __typename ... on CourseQuestionSubmitOpenAiAnswerSuccess { supportPhrase answers { __typename ...QuestionPassingAnswer } question { id status } } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    public val OPERATION_NAME: String = "SubmitOpenAiAnswerSeparateQuestion"
  }
}
