/*
 * Builds the SubmitOpenAiAnswerPracticeCenter GraphQL mutation, which submits an answer to a
 * practice-center question in a lesson, and maps the reply into nested data classes.
 * serializeVariables writes the constructor values, the companion constants back document(),
 * name() and id(), and adapter() parses the reply into Data. The result path runs through course,
 * lesson, practiceCenter and question down to a nullable submit result. On success that result
 * holds a support phrase, the answers read through the QuestionPassingAnswer fragment, and the
 * question's id and status.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAiAnswerPracticeCenterMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAiAnswerPracticeCenterMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter
import java.util.ArrayList

@Suppress("RedundantVisibilityModifier", "INAPPLICABLE_JVM_NAME", "IMPLICIT_NULLABLE_USAGE_IN_PERMITTED_SUBTYPE", "USELESS_CAST", "SuspiciousCollectionReassignment")
public data class SubmitOpenAiAnswerPracticeCenterMutation(
  public val input: CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<SubmitOpenAiAnswerPracticeCenterMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAiAnswerPracticeCenterMutationSelections.__course)
  .build()


  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Writes the variables in the same order as their declarations in OPERATION_DOCUMENT, and every
   * name() call is followed by exactly one value write.
   */
  public override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    jsonWriter.name("input")
    CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput_InputAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, input)
    jsonWriter.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(jsonWriter, customScalarAdapters, questionExplanationImageWidth)
    jsonWriter.name("dpr")
    IntAdapter.toJson(jsonWriter, customScalarAdapters, dpr)
  }

  public override fun adapter(): ObjectAdapter<Data> =
      SubmitOpenAiAnswerPracticeCenterMutation_ResponseAdapter.Data.obj(false)


  public companion object {
    public const val OPERATION_ID: String =
        "1b9c0aee038ca9bbd75c2b74b9599e1d0a476e599ede9767488b83490bbf8fd0"

    // Unlike the quiz mutation, answers sit beside the question rather than inside it, and both
    // answer fragments also request sourceAnswerId. The width and dpr variables feed only the
    // image field of text answers.
    private const val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenAiAnswerPracticeCenter(\$input: CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson { practiceCenter { question { submitOpenAiAnswer(input: \$input) { __typename ... on CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess { supportPhrase answers { __typename ...QuestionPassingAnswer } question { id status } } } } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    private const val OPERATION_NAME: String = "SubmitOpenAiAnswerPracticeCenter"
  }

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
   * This Question is the practice-center node that holds the nullable submit result. The question
   * returned after submission is the separate Question1 type, so the two must not be confused when
   * reading Data.
   */
  public data class Question(
    public val submitOpenAiAnswer: SubmitOpenAiAnswer?,
  )

  public data class SubmitOpenAiAnswer(
    public val __typename: String,
    public val onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess: OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess?,
  )

  /**
   * Filled only when __typename names the success type. answers is never null, but it may be
   * empty.
   */
  public data class OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess(
    public val supportPhrase: String?,
    public val answers: List<Answer>,
    public val question: Question1,
  )

  /**
   * status is nullable, so a submission can return a question whose status is absent.
   */
  public data class Question1(
    public val id: String,
    public val status: QuizPassingQuestionStatus?,
  )

  /**
   * Each answer keeps its __typename beside the QuestionPassingAnswer fragment, which selects
   * either text or complex text fields according to that type.
   */
  public data class Answer(
    public val __typename: String,
    public val questionPassingAnswer: QuestionPassingAnswer,
  )
}
