/*
 * Builds the SubmitOpenAiAnswer GraphQL mutation for a lesson quiz and maps the server's reply
 * into nested data classes. The constructor values are written as variables by serializeVariables,
 * while document(), name() and id() return the companion object's constants, and adapter()
 * supplies the parser that turns the response into Data. The reply nests course, lesson and quiz
 * down to a nullable submit result. Its success branch carries the question, read through the
 * QuestionSubmissionResult fragment, and an optional support phrase.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAiAnswerMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAiAnswerMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAiAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizSubmitOpenAiAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

@Suppress("RedundantVisibilityModifier", "INAPPLICABLE_JVM_NAME", "IMPLICIT_NULLABLE_USAGE_IN_PERMITTED_SUBTYPE", "USELESS_CAST", "SuspiciousCollectionReassignment")
public data class SubmitOpenAiAnswerMutation(
  public val input: CourseLessonQuizSubmitOpenAiAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<SubmitOpenAiAnswerMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAiAnswerMutationSelections.__course)
  .build()


  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Writes the three variables as name and value pairs in the order they are declared in the
   * operation text. Each name() call must be followed by exactly one value write; a name left
   * without its value would misalign the JSON that follows.
   */
  public override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    jsonWriter.name("input")
    CourseLessonQuizSubmitOpenAiAnswerInput_InputAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, input)
    jsonWriter.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(jsonWriter, customScalarAdapters, questionExplanationImageWidth)
    jsonWriter.name("dpr")
    IntAdapter.toJson(jsonWriter, customScalarAdapters, dpr)
  }

  /**
   * Wraps the generated Data adapter as an object adapter, so a parsed response arrives as the
   * Data tree declared below.
   */
  public override fun adapter(): ObjectAdapter<Data> = SubmitOpenAiAnswerMutation_ResponseAdapter.Data.obj(
      false)


  public companion object {
    public const val OPERATION_ID: String =
        "9709333daf641909fb2abcffa8b400f2b273494fb7a8c50aae07171019783d95"

    // questionExplanationImageWidth and dpr are used only by the image field of the text answer
    // fragment, so they set the size of explanation images and nothing else in the reply.
    private const val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenAiAnswer(\$input: CourseLessonQuizSubmitOpenAiAnswerInput!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson { quiz { submitOpenAiAnswer(input: \$input) { __typename ... on CourseLessonQuizSubmitOpenAiAnswerSuccess { question { __typename ...QuestionSubmissionResult } supportPhrase } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

    private const val OPERATION_NAME: String = "SubmitOpenAiAnswer"
  }

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val lesson: Lesson,
  )

  public data class Lesson(
    public val quiz: Quiz,
  )

  /**
   * submitOpenAiAnswer is nullable, so callers must handle a reply that carries no submit result
   * at all.
   */
  public data class Quiz(
    public val submitOpenAiAnswer: SubmitOpenAiAnswer?,
  )

  /**
   * onCourseLessonQuizSubmitOpenAiAnswerSuccess is filled only when __typename names the success
   * type, because the inline fragment in the operation text selects fields for that type alone.
   * Any other result type leaves it null.
   */
  public data class SubmitOpenAiAnswer(
    public val __typename: String,
    public val onCourseLessonQuizSubmitOpenAiAnswerSuccess: OnCourseLessonQuizSubmitOpenAiAnswerSuccess?,
  )

  public data class OnCourseLessonQuizSubmitOpenAiAnswerSuccess(
    public val question: Question,
    public val supportPhrase: String?,
  )

  /**
   * Keeps the question's __typename beside the QuestionSubmissionResult fragment fields, matching
   * the fragment spread in the operation text.
   */
  public data class Question(
    public val __typename: String,
    public val questionSubmissionResult: QuestionSubmissionResult,
  )
}
