/*
 * Describes a GraphQL mutation that removes the user's reaction from a course content question and
 * reads back the updated question. serializeVariables writes two variables, input and then dpr.
 * The mutation field itself takes only input, while dpr is consumed by the image fields inside the
 * Avatar64, ContentAnswer and ContentQuestion fragments appended to the document. The reply
 * decodes through Data, Course, Content and Questions down to RemoveUserReaction, whose success
 * branch carries the question as a ContentQuestionWithParentId fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ReactionRemoveContentQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ReactionRemoveContentQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.graphQL.type.CourseContentQuestionsRemoveUserReactionInput
import com.prinelix.android.graphQL.type.adapter.CourseContentQuestionsRemoveUserReactionInput_InputAdapter

data class ReactionRemoveContentQuestionMutation(
  val input: CourseContentQuestionsRemoveUserReactionInput,
  val dpr: Int
) : Mutation<ReactionRemoveContentQuestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ReactionRemoveContentQuestionMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = ReactionRemoveContentQuestionMutation_ResponseAdapter.Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentQuestionsRemoveUserReactionInput_InputAdapter.obj(false)
        .toJson(writer, customScalarAdapters, input)
    // Each variable is a name call followed by its value. Without these two lines the required
    // $dpr variable used by the fragments would be left unset.
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val content: Content
  )

  data class Content(
    val questions: Questions
  )

  data class Questions(
    /**
     * Remove reaction from question
     */
    val removeUserReaction: RemoveUserReaction?
  )

  /**
   * __typename tells which result type came back.
   * onCourseContentQuestionsRemoveUserReactionSuccess follows the inline fragment, so it is filled
   * only when that type is CourseContentQuestionsRemoveUserReactionSuccess and is null otherwise.
   */
  data class RemoveUserReaction(
    val __typename: String,
    val onCourseContentQuestionsRemoveUserReactionSuccess:
        OnCourseContentQuestionsRemoveUserReactionSuccess?
  )

  data class OnCourseContentQuestionsRemoveUserReactionSuccess(
    val question: Question
  )

  /**
   * The question's fields live in the ContentQuestionWithParentId fragment. It adds parentId to
   * the full ContentQuestion selection, which includes the answer, the author, the reaction counts
   * and the permission flags.
   */
  data class Question(
    val __typename: String,
    val contentQuestionWithParentId: ContentQuestionWithParentId
  )

  companion object {
    const val OPERATION_ID: String =
        "e9d93b2aed4a06ae224e7b6b97a801e17c3e6bf71e14f4be9bd53846d29bc7b5"

    /**
     * The mutation text is followed by every fragment it uses, directly or through nesting.
     * Fragment and variable names here have to match the response adapter and serializeVariables.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ReactionRemoveContentQuestion(${'$'}input: CourseContentQuestionsRemoveUserReactionInput!, ${'$'}dpr: Int!) { course { content { questions { removeUserReaction(input: ${'$'}input) { __typename ... on CourseContentQuestionsRemoveUserReactionSuccess { question { __typename ...ContentQuestionWithParentId } } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: ${'$'}dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }"

    const val OPERATION_NAME: String = "ReactionRemoveContentQuestion"
  }
}
