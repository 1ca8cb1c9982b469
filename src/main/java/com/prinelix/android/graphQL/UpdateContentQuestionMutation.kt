/*
 * Defines a GraphQL mutation that updates a question attached to course content, and reads back
 * the union-typed result of that update. The mutation sends two variables: the update input and a
 * `dpr` value. `dpr` is passed to every image field in the fragments, so avatars and question or
 * answer images come back sized for that pixel density. The response adapter from `adapter()`
 * builds the nested `Data` → `Course` → `Content` → `Questions` → `Update` chain. In `Update`, the
 * returned `__typename` decides which of the `on*` branches is filled in.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdateContentQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UpdateContentQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.CourseContentQuestionsUpdateInput
import com.prinelix.android.graphQL.type.adapter.CourseContentQuestionsUpdateInput_InputAdapter

data class UpdateContentQuestionMutation(
  val input: CourseContentQuestionsUpdateInput,
  val dpr: Int
) : Mutation<UpdateContentQuestionMutation.Data> {
  /**
   * Must stay equal to `OPERATION_ID` in the companion object, since both identify the same
   * operation text.
   */
  override fun id(): String =
      "db9f63934fb0d2fd43e54d17912659d6725a44086d0056cd3b28cbbe2052a666"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = UpdateContentQuestionMutationSelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The keys written here must match the `$input` and `$dpr` variable names in
   * `OPERATION_DOCUMENT`. Renaming either one leaves that variable unbound on the server. `input`
   * is written through its generated input adapter, and `dpr` is written as a plain Int.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentQuestionsUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Parsing a response goes through the `Data` adapter, which builds the whole nested class tree
   * below from the JSON.
   */
  override fun adapter(): ObjectAdapter<Data> = UpdateContentQuestionMutation_ResponseAdapter.Data.obj()

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val content: Content
  )

  data class Content(
    val questions: Questions
  )

  /**
   * `update` is nullable, so a response without an update result yields no branch at all, and
   * callers must handle null before reading `__typename`.
   */
  data class Questions(
    val update: Update?
  )

  /**
   * Each `on*` field maps to one inline fragment in the document. Only those whose type condition
   * matches the returned `__typename` are non-null, and the rest stay null.
   */
  data class Update(
    val __typename: String,
    val onCourseContentQuestionsUpdateSuccess: OnCourseContentQuestionsUpdateSuccess?,
    val onAlreadyRespondedContentQuestionProblem: OnAlreadyRespondedContentQuestionProblem?,
    val onProblem: OnProblem?,
    val onFormProblem: OnFormProblem?
  )

  data class OnCourseContentQuestionsUpdateSuccess(
    val question: Question
  )

  /**
   * `__typename` is kept alongside the parsed `ContentQuestionWithParentId` fragment, which
   * carries the full question plus its `parentId`.
   */
  data class Question(
    val __typename: String,
    val contentQuestionWithParentId: ContentQuestionWithParentId
  )

  data class OnAlreadyRespondedContentQuestionProblem(
    val message: String?
  )

  data class OnProblem(
    val message: String?
  )

  /**
   * Holds both the top-level problem message and the `FormProblem` fragment, whose `fields` list
   * gives a name and message for each rejected input field.
   */
  data class OnFormProblem(
    val __typename: String,
    val message: String?,
    val formProblem: FormProblem
  )

  companion object {
    const val OPERATION_ID: String =
        "db9f63934fb0d2fd43e54d17912659d6725a44086d0056cd3b28cbbe2052a666"

    const val OPERATION_NAME: String = "UpdateContentQuestion"

    /**
     * The getter returns the full operation text with every fragment it spreads appended. Fields
     * added here also need matching changes in the response adapter and data classes, or parsing
     * will not see them.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateContentQuestion(\$input: CourseContentQuestionsUpdateInput!, \$dpr: Int!) { course { content { questions { update(input: \$input) { __typename ... on CourseContentQuestionsUpdateSuccess { question { __typename ...ContentQuestionWithParentId } } ... on AlreadyRespondedContentQuestionProblem { message } ... on Problem { message } ... on FormProblem { __typename ...FormProblem message } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

  }
}
