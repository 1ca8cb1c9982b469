/*
 * Sends a GraphQL mutation that marks one course content bookmark as read and returns the updated
 * bookmark. The Apollo client gets the operation text and id from the companion constants and
 * writes input and dpr as JSON variables through serializeVariables. It parses the reply with the
 * generated response adapter into the nested Data, Course, Content, Bookmarks and MarkAsRead
 * chain. The bookmark itself arrives as the shared ContentBookmark fragment, so its fields are
 * declared once and reused by other bookmark operations.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentBookmarkMarkAsReadMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentBookmarkMarkAsReadMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentBookmark
import com.prinelix.android.graphQL.type.CourseContentBookmarksMarkAsReadInput
import com.prinelix.android.graphQL.type.adapter.CourseContentBookmarksMarkAsReadInput_InputAdapter

data class ContentBookmarkMarkAsReadMutation(
  val input: CourseContentBookmarksMarkAsReadInput,
  val dpr: Int
) : Mutation<ContentBookmarkMarkAsReadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ContentBookmarkMarkAsReadMutationSelections.__root)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> =
      ContentBookmarkMarkAsReadMutation_ResponseAdapter.Data.obj()

  /**
   * Each writer.name call must come directly before its value. The keys must match the $input and
   * $dpr names declared in OPERATION_DOCUMENT, or the variables will not bind.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentBookmarksMarkAsReadInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
    writer.name("dpr")
    // dpr is used only by thumbnailImage(width: _128, dpr: $dpr) inside the video preview
    // fragments, but it is declared Int! and so must always be written.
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
    val markAsRead: MarkAsRead?
  )

  data class MarkAsRead(
    val __typename: String,
    val onCourseContentBookmarksMarkAsReadSuccess: OnCourseContentBookmarksMarkAsReadSuccess?
  )

  data class OnCourseContentBookmarksMarkAsReadSuccess(
    val bookmark: Bookmark
  )

  data class Bookmark(
    val __typename: String,
    val contentBookmark: ContentBookmark
  )

  companion object {
    /**
     * Returned by id() and kept next to OPERATION_DOCUMENT because both describe the same
     * operation.
     */
    const val OPERATION_ID: String =
        "dbce70994d997019766c87c9f44aa6377b966a6c88399ea568ec4be793f0cc1b"

    /**
     * Holds the mutation followed by every fragment it spreads, including nested ones such as
     * LessonPreview pulled in through ContentBookmarkContentPreview. If a spread fragment were
     * missing here, the document would be invalid GraphQL.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ContentBookmarkMarkAsRead(${'$'}input: CourseContentBookmarksMarkAsReadInput!, ${'$'}dpr: Int!) { course { content { bookmarks { markAsRead(input: ${'$'}input) { __typename ... on CourseContentBookmarksMarkAsReadSuccess { bookmark { __typename ...ContentBookmark } } } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }"

    const val OPERATION_NAME: String = "ContentBookmarkMarkAsRead"
  }
}
