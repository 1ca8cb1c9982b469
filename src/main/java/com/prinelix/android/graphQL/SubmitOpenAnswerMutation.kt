/*
 * Defines one GraphQL mutation that submits an open answer to a lesson quiz question, and models
 * what comes back. The caller builds it with the answer input and two image parameters.
 * serializeVariables writes those values as JSON, document() supplies the query text that refers
 * to them, and adapter() parses the reply into Data. The reply follows the query's nesting of
 * course, lesson, quiz and submitOpenAnswer, so each level has its own class below.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAnswerMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAnswerMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizSubmitOpenAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

public data class SubmitOpenAnswerMutation(
  public val input: CourseLessonQuizSubmitOpenAnswerInput,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<SubmitOpenAnswerMutation.Data> {
  /**
   * Apollo uses this adapter to read the response's data object into Data.
   */
  override fun adapter(): ObjectAdapter<SubmitOpenAnswerMutation.Data> =
      SubmitOpenAnswerMutation_ResponseAdapter.Data.obj(false)

  /**
   * The names written here must match the $-prefixed variable names declared in document(). All
   * three are declared non-null there, so each one is always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonQuizSubmitOpenAnswerInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)

    writer.name("questionExplanationImageWidth")
    // The query passes this enum and dpr to the image field of text answers, so they control the
    // image returned for each answer.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        questionExplanationImageWidth)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)

  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenAnswerMutationSelections.__course)
  .build()


  override fun name(): String = "SubmitOpenAnswer"

  /**
   * ${'$'} yields a literal dollar sign, because a bare $ would start Kotlin string interpolation.
   */
  override fun document(): String =
      "mutation SubmitOpenAnswer(${'$'}input: CourseLessonQuizSubmitOpenAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { lesson { quiz { submitOpenAnswer(input: ${'$'}input) { __typename ... on CourseLessonQuizSubmitOpenAnswerSuccess { question { __typename ...QuestionSubmissionResult } supportPhrase } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

  override fun id(): String =
      "50f176624b2e69e09d3be25cbb175af76634cdb4f76103ccee5d54b57f6f9da6"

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
   * submitOpenAnswer is nullable, so a reply without a result still parses.
   */
  public data class Quiz(
    public val submitOpenAnswer: SubmitOpenAnswer?,
  )

  /**
   * Expresses that a type can be one of a few different object types.
   */
  public data class SubmitOpenAnswer(
    public val __typename: String,
    public val onCourseLessonQuizSubmitOpenAnswerSuccess:
        OnCourseLessonQuizSubmitOpenAnswerSuccess?,
  )

  /**
   * Holds the fields selected in the success branch of the query. When the result has any other
   * type, the parent's field is null and only __typename is known.
   */
  public data class OnCourseLessonQuizSubmitOpenAnswerSuccess(
    public val question: Question,
    public val supportPhrase: String?,
  )

  /**
   * questionSubmissionResult holds the QuestionSubmissionResult fragment's fields: answers, id and
   * status.
   */
  public data class Question(
    public val __typename: String,
    public val questionSubmissionResult: QuestionSubmissionResult,
  )

  public companion object
}
