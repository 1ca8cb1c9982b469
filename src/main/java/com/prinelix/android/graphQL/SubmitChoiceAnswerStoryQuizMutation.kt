/*
 * Describes a GraphQL mutation that submits a choice answer inside a lesson quiz and maps the
 * reply into nested data classes. The constructor properties become the $input,
 * $questionExplanationImageWidth and $dpr variables. Width and dpr are used both for answer images
 * and for picture explanations. The reply is read from Data through Course, Lesson and Quiz to
 * SubmitChoiceAnswer. Its success branch holds a Question that wraps the StoryQuizPassingQuestion
 * fragment, which carries the refreshed answers, status, text and explanation.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitChoiceAnswerStoryQuizMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitChoiceAnswerStoryQuizMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizSubmitChoiceAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

data class SubmitChoiceAnswerStoryQuizMutation(
  val input: CourseLessonQuizSubmitChoiceAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<SubmitChoiceAnswerStoryQuizMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = SubmitChoiceAnswerStoryQuizMutation_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonQuizSubmitChoiceAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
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
  .selections(selections = SubmitChoiceAnswerStoryQuizMutationSelections.courseFieldSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "bff83dc2ad19872f40e40ea9faaa1fe296326619096dd95403de84599a3f7cac"

    /**
     * The fragments nest: StoryQuizPassingQuestion uses StoryQuizPassingAnswer, which uses
     * QuizPassingTextAnswer, and QuestionExplanation uses StreamManifestInterface. Adding or
     * dropping a spread therefore means adding or dropping its definition in this string, because
     * GraphQL rejects undefined and unused fragments.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitChoiceAnswerStoryQuiz(${'$'}input: CourseLessonQuizSubmitChoiceAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { lesson { quiz { submitChoiceAnswer(input: ${'$'}input) { __typename ... on CourseLessonQuizSubmitChoiceAnswerSuccess { question { __typename ...StoryQuizPassingQuestion } } } } } } } " +
        " fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction } " +
        " fragment StoryQuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } } " +
        " fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc } " +
        " fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } } } " +
        " fragment StoryQuizPassingQuestion on QuizPassingQuestion { answers { __typename ...StoryQuizPassingAnswer } id kind status text question { id explanation { __typename ...QuestionExplanation } } }"

    const val OPERATION_NAME: String = "SubmitChoiceAnswerStoryQuiz"
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val lesson: Lesson
  )

  data class Lesson(
    val quiz: Quiz
  )

  /**
   * submitChoiceAnswer is nullable, so a reply without it can still be represented.
   */
  data class Quiz(
    val submitChoiceAnswer: SubmitChoiceAnswer?
  )

  /**
   * __typename tells which result type came back. The success branch is nullable because its
   * fields are selected only under the CourseLessonQuizSubmitChoiceAnswerSuccess type condition.
   */
  data class SubmitChoiceAnswer(
    val __typename: String,
    val onCourseLessonQuizSubmitChoiceAnswerSuccess: OnCourseLessonQuizSubmitChoiceAnswerSuccess?
  )

  data class OnCourseLessonQuizSubmitChoiceAnswerSuccess(
    val question: Question
  )

  /**
   * Pairs the question's __typename with the StoryQuizPassingQuestion fragment data. The
   * fragment's answers, kind, status, text and nested explanation are read from there.
   */
  data class Question(
    val __typename: String,
    val storyQuizPassingQuestion: StoryQuizPassingQuestion
  )
}
