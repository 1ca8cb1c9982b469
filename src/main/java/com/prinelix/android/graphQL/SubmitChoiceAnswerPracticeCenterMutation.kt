/*
 * Sends a practice-center choice answer as a GraphQL mutation and models the typed reply. Five
 * constructor variables are written into the request JSON by serializeVariables, while
 * operationId, document and name return the companion constants. adapter() parses the response
 * into nested data classes that mirror the selection set of OPERATION_DOCUMENT, from Data down to
 * each answer fragment. The needNewLevelState flag decides whether the server returns the new
 * level at all.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitChoiceAnswerPracticeCenterMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitChoiceAnswerPracticeCenterMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter
import java.util.ArrayList

/**
 * dpr and questionExplanationImageWidth are used only by the image field inside the text-answer
 * fragment, and lessonId only by the queryV2 branch.
 */
public data class SubmitChoiceAnswerPracticeCenterMutation(
  public val input: CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
  public val lessonId: String,
  public val needNewLevelState: Boolean,
) : Mutation<SubmitChoiceAnswerPracticeCenterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitChoiceAnswerPracticeCenterMutationSelections.rootCourseSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes each variable as a name followed by its value, using the names declared in
   * OPERATION_DOCUMENT; a renamed key would leave that declared variable without a value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this@SubmitChoiceAnswerPracticeCenterMutation.input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, this@SubmitChoiceAnswerPracticeCenterMutation.questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, this@SubmitChoiceAnswerPracticeCenterMutation.dpr)
    writer.name("lessonId")
    // lessonId is declared as ID! in the document but carried as a Kotlin String, so it is written
    // with StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, this@SubmitChoiceAnswerPracticeCenterMutation.lessonId)
    writer.name("needNewLevelState")
    BooleanAdapter.toJson(writer, customScalarAdapters, this@SubmitChoiceAnswerPracticeCenterMutation.needNewLevelState)
  }

  /**
   * Reads the whole response into Data; the nested classes below must keep the field names and
   * nullability of the document's selection.
   */
  override fun adapter(): ObjectAdapter<Data> = SubmitChoiceAnswerPracticeCenterMutation_ResponseAdapter.Data.obj(false)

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
   * submitChoiceAnswer is nullable, so callers must handle a missing result before reading any
   * answers.
   */
  public data class Question(
    public val submitChoiceAnswer: SubmitChoiceAnswer?,
  )

  /**
   * onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess is filled only when __typename
   * names the success type from the inline fragment; for any other type it is null.
   */
  public data class SubmitChoiceAnswer(
    public val __typename: String,
    public val onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess: OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess?,
  )

  public data class OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess(
    public val supportPhrase: String?,
    public val answers: List<Answer>,
    public val question: Question1,
    public val queryV2: QueryV2?,
  )

  /**
   * Each entry keeps __typename so the QuestionPassingAnswer fragment can tell a text answer from
   * a complex text answer.
   */
  public data class Answer(
    public val __typename: String,
    public val questionPassingAnswer: QuestionPassingAnswer,
  )

  /**
   * Named Question1 because Question already holds the outer question selection in this scope.
   */
  public data class Question1(
    public val id: String,
    public val status: QuizPassingQuestionStatus?,
  )

  public data class QueryV2(
    public val course: Course1,
  )

  /**
   * Course1 and Lesson1 model the second course and lesson path under queryV2, where the lesson is
   * looked up by lessonId.
   */
  public data class Course1(
    public val lesson: Lesson1,
  )

  public data class Lesson1(
    public val practiceCenterV2: PracticeCenterV2?,
  )

  public data class PracticeCenterV2(
    public val level: PracticeCenterProgressLevelEnum,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "694ae978e3dab84215503614f8595facb24de5fc95e9cdc54327656d80332a09"

    public val OPERATION_NAME: String = "SubmitChoiceAnswerPracticeCenter"

    /**
     * The ${'$'} templates put a literal dollar sign before each variable name, because a bare
     * dollar in a Kotlin string would start a template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SubmitChoiceAnswerPracticeCenter(${'$'}input: CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!, ${'$'}lessonId: ID!, ${'$'}needNewLevelState: Boolean!) { course { lesson { practiceCenter { question { submitChoiceAnswer(input: ${'$'}input) { __typename ... on CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess { supportPhrase answers { __typename ...QuestionPassingAnswer } question { id status } queryV2 @include(if: ${'$'}needNewLevelState) { course { lesson(id: ${'$'}lessonId) { practiceCenterV2 { level } } } } } } } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"
  }
}
