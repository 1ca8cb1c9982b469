/*
 * Builds the GraphQL mutation that dislikes a content question and returns the updated question in
 * full. Besides input it carries dpr, which the document passes to the image and optimizedImage
 * fields inside its fragments rather than to the dislike field itself. The companion holds the
 * operation text and its fragment definitions. The nested classes mirror that selection for the
 * response adapter, and only the success branch is typed.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DislikeContentQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.DislikeContentQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.graphQL.type.CourseContentQuestionsDislikeInput
import com.prinelix.android.graphQL.type.adapter.CourseContentQuestionsDislikeInput_InputAdapter

/**
 * Dislikes a content question
 */
data class DislikeContentQuestionMutation(
        val input: CourseContentQuestionsDislikeInput,
        val dpr: Int
) : Mutation<DislikeContentQuestionMutation.Data> {
  override fun id(): String =
      "9984e7451d7ef420959c396ec25c67e2d9de3177671a9699edbd2968a279170b"

  override fun document(): String = OPERATION_QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = DislikeContentQuestionMutationSelections.__courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Both keys must match the variables declared in the document. The document declares dpr as
   * Int!, and its fragments read it, so it must always be written, even though dislike takes only
   * input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentQuestionsDislikeInput_InputAdapter.obj(false)
        .toJson(writer, customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = DislikeContentQuestionMutation_ResponseAdapter.Data.obj(false)

  companion object {
    // The fragments defined after the operation nest: ContentQuestionWithParentId spreads
    // ContentQuestion, which in turn spreads ContentAnswer and ContentQuestionAuthor, and both of
    // those reach Avatar64. Every fragment named in a spread must be defined in this string, so
    // dropping one makes the whole request invalid.
    val OPERATION_QUERY_DOCUMENT: String = 
      "mutation DislikeContentQuestion(${'$'}input: CourseContentQuestionsDislikeInput!, ${'$'}dpr: Int!) { course { content { questions { dislike(input: ${'$'}input) { __typename ... on CourseContentQuestionsDislikeSuccess { question { __typename ...ContentQuestionWithParentId } } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: ${'$'}dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }"

    val OPERATION_NAME: String = "DislikeContentQuestion"
  }

  /**
   * Content section holding the questions
   */
  data class Content(
    val questions: Questions
  )

  data class Course(
    val content: Content
  )

  data class Data(
    val course: Course
  ) : Mutation.Data

  /**
   * Result of disliking a content question
   */
  data class Dislike(
    val __typename: String,
    val onCourseContentQuestionsDislikeSuccess: OnCourseContentQuestionsDislikeSuccess?
  )

  /**
   * Content questions
   */
  data class Questions(
    val dislike: Dislike?
  )

  data class OnCourseContentQuestionsDislikeSuccess(
    val question: Question
  )

  /**
   * The whole question is held as a ContentQuestionWithParentId built from the fragment spread.
   * __typename is kept because the selection requests it next to the spread.
   */
  data class Question(
    val __typename: String,
    val contentQuestionWithParentId: ContentQuestionWithParentId
  )
}
