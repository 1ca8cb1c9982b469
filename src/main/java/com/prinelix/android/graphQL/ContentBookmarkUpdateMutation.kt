/*
 * Sends a GraphQL mutation that updates a course content bookmark and returns either the saved
 * bookmark or a form problem. The Apollo client takes the operation text and id from the companion
 * constants and writes input and dpr as variables through serializeVariables. It decodes the reply
 * with the generated response adapter into the Data, Course, Content, Bookmarks and Update chain.
 * The shape follows ContentBookmarkMarkAsReadMutation, but the result can also carry a FormProblem
 * fragment. Callers therefore branch on which of the two Update fields is set.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentBookmarkUpdateMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentBookmarkUpdateMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentBookmark
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.CourseContentBookmarksUpdateInput
import com.prinelix.android.graphQL.type.adapter.CourseContentBookmarksUpdateInput_InputAdapter

data class ContentBookmarkUpdateMutation(
  val input: CourseContentBookmarksUpdateInput,
  val dpr: Int
) : Mutation<ContentBookmarkUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ContentBookmarkUpdateMutationSelections.courseSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> =
      ContentBookmarkUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * The key order here does not matter to GraphQL, but each name must be followed immediately by
   * its value. The key strings must equal the $input and $dpr variable names in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentBookmarksUpdateInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
    writer.name("dpr")
    // dpr is required by the document even though only thumbnailImage in the video preview
    // fragments reads it.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val content: Content
  )

  data class Content(
    val bookmarks: Bookmarks
  )

  data class Bookmarks(
    val update: Update?
  )

  data class Update(
    val __typename: String,
    val onCourseContentBookmarksUpdateSuccess: OnCourseContentBookmarksUpdateSuccess?,
    val formProblem: FormProblem?
  )

  data class OnCourseContentBookmarksUpdateSuccess(
    val bookmark: Bookmark
  )

  data class Bookmark(
    val __typename: String,
    val contentBookmark: ContentBookmark
  )

  companion object {
    /**
     * Returned by id() and kept beside OPERATION_DOCUMENT because both stand for the same
     * operation.
     */
    const val OPERATION_ID: String =
        "836a4bf1fbf7eccf7c19fe0d2238b3f896d9cd641ca302606706a054187e43e6"

    /**
     * Includes the mutation and every fragment it spreads, directly or nested, ending with
     * FormProblem. Dropping one would leave an undefined spread.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ContentBookmarkUpdate(${'$'}input: CourseContentBookmarksUpdateInput!, ${'$'}dpr: Int!) { course { content { bookmarks { update(input: ${'$'}input) { __typename ... on CourseContentBookmarksUpdateSuccess { bookmark { __typename ...ContentBookmark } } ...FormProblem } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

    const val OPERATION_NAME: String = "ContentBookmarkUpdate"
  }
}
