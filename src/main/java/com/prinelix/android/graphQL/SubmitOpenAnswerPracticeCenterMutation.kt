/*
 * Defines an Apollo GraphQL mutation that submits a free-text answer to a practice-center question
 * and describes its typed result. The constructor values are the operation variables, and
 * serializeVariables writes them in order. The Apollo runtime sends OPERATION_DOCUMENT with those
 * variables, then turns the response into the nested Data classes through the generated response
 * adapter. The result tree follows the document's selection: course, lesson, practiceCenter,
 * question, submitOpenAnswer. Its success branch carries the updated question and, when requested,
 * the learner's new progress level.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAnswerPracticeCenterMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAnswerPracticeCenterMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

public class SubmitOpenAnswerPracticeCenterMutation(
  public val input: CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
  public val lessonId: String,
  public val needNewLevelState: Boolean,
) : Mutation<SubmitOpenAnswerPracticeCenterMutation.Data> {
  /**
   * Each writer.name call is followed by exactly one value, so names and values stay paired. The
   * names match the $variables declared in OPERATION_DOCUMENT, and all five are declared non-null
   * there, so each must be written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    // The enum variable goes through its generated adapter rather than a scalar adapter, which is
    // how the enum value is emitted as JSON.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
    writer.name("lessonId")
    // lessonId is declared as ID! in the document but written as a JSON string, which GraphQL
    // accepts for the ID type.
    StringAdapter.toJson(writer, customScalarAdapters, lessonId)
    writer.name("needNewLevelState")
    // When this is false, @include(if: $needNewLevelState) drops the whole queryV2 selection, so
    // queryV2 in the success result comes back null.
    BooleanAdapter.toJson(writer, customScalarAdapters, needNewLevelState)
  }

  /**
   * Parses the response's data object into Data using the generated response adapter for this
   * operation.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      SubmitOpenAnswerPracticeCenterMutation_ResponseAdapter.Data.obj(false)

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAnswerPracticeCenterMutationSelections.__root)
  .build()

  public override fun name(): String = OPERATION_NAME

  /**
   * Compares all five variables, so two instances built from the same variables are equal, which
   * keeps equals consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitOpenAnswerPracticeCenterMutation) return false
    if (input != other.input) return false
    if (questionExplanationImageWidth != other.questionExplanationImageWidth) return false
    if (dpr != other.dpr) return false
    if (lessonId != other.lessonId) return false
    if (needNewLevelState != other.needNewLevelState) return false
    return true
  }

  /**
   * Folds the same five fields as equals, multiplying by 31 at each step, so equal instances
   * always produce equal hashes.
   */
  public override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    result = 31 * result + lessonId.hashCode()
    result = 31 * result + needNewLevelState.hashCode()
    return result
  }

  public override fun toString(): String =
      "SubmitOpenAnswerPracticeCenterMutation(input=$input, questionExplanationImageWidth=${questionExplanationImageWidth}, dpr=$dpr, lessonId=$lessonId, needNewLevelState=$needNewLevelState)"

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val lesson: Lesson,
  )

  public data class Lesson(
    public val practiceCenter: PracticeCenter,
  )

  public data class PracticeCenter(
    public val question: Question,
  )

  /**
   * Nullable because submitOpenAnswer is nullable in the response, so callers must handle a null
   * result.
   */
  public data class Question(
    public val submitOpenAnswer: SubmitOpenAnswer?,
  )

  /**
   * __typename names the concrete result type. The success field is filled only when that type is
   * CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess, and for any other type it stays
   * null.
   */
  public data class SubmitOpenAnswer(
    public val __typename: String,
    public val onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess: OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess?,
  )

  public data class OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess(
    public val supportPhrase: String?,
    public val question: Question1,
    /**
     * Only requested when needNewLevelState is set.
     */
    public val queryV2: QueryV2?,
  )

  /**
   * The numeric suffix only keeps this name apart from the outer Question. It holds the question's
   * state after the answer was submitted.
   */
  public data class Question1(
    public val id: String,
    public val status: QuizPassingQuestionStatus?,
    public val answers: List<Answer>,
  )

  /**
   * Each answer keeps its __typename together with the QuestionPassingAnswer fragment, which
   * branches into text-answer or complex-text-answer fields.
   */
  public data class Answer(
    public val __typename: String,
    public val questionPassingAnswer: QuestionPassingAnswer,
  )

  /**
   * queryV2 re-enters the query root from inside the mutation result, so the level is read after
   * the submission in the same round trip.
   */
  public data class QueryV2(
    public val course: Course1,
  )

  public data class Course1(
    public val lesson: Lesson1,
  )

  /**
   * This lesson is chosen by the lessonId variable, and its practiceCenterV2 may be null.
   */
  public data class Lesson1(
    public val practiceCenterV2: PracticeCenterV2?,
  )

  public data class PracticeCenterV2(
    public val level: PracticeCenterProgressLevelEnum,
  )

  public companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    public const val OPERATION_ID: String =
        "d3bbf319532ecf9c9988d7d252041b748c5c400a6fc4fb750e9bb5624fde732a"

    /**
     * The GraphQL document being sent to the server.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenAnswerPracticeCenter(${'$'}input: CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!, ${'$'}lessonId: ID!, ${'$'}needNewLevelState: Boolean!) { course { lesson { practiceCenter { question { submitOpenAnswer(input: ${'$'}input) { __typename ... on CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess { supportPhrase question { id status answers { __typename ...QuestionPassingAnswer } } queryV2 @include(if: ${'$'}needNewLevelState) { course { lesson(id: ${'$'}lessonId) { practiceCenterV2 { level } } } } } } } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    /**
     * Returned by name(). It matches the mutation name declared at the start of
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "SubmitOpenAnswerPracticeCenter"
  }
}
