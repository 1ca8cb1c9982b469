/*
 * Defines the GraphQL mutation that removes a course content bookmark and models its reply. It
 * uses the same variables as the create mutation: an input object and a `dpr` that only sizes
 * video thumbnails in the returned preview. `b` writes both variables, and `a` supplies the
 * response adapter. The reply follows course → content → bookmarks → destroy. Only a success
 * branch is modelled, and it carries the removed bookmark's data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentBookmarkDestroyMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ContentBookmarkDestroyMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentBookmark
import com.prinelix.android.graphQL.type.CourseContentBookmarksDestroyInput
import com.prinelix.android.graphQL.type.adapter.CourseContentBookmarksDestroyInput_InputAdapter

/**
 * `dpr` reaches only the two `thumbnailImage` selections in the document. The value has no effect
 * on which bookmark the input destroys.
 */
data class ContentBookmarkDestroyMutation(
  val input: CourseContentBookmarksDestroyInput,
  val dpr: Int,
) : Mutation<ContentBookmarkDestroyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ContentBookmarkDestroyMutationSelections.__root)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are non-null in the document (`CourseContentBookmarksDestroyInput!`, `Int!`).
   * The input object goes through its generated input adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentBookmarksDestroyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Builds the reply adapter from `ContentBookmarkDestroyMutation_ResponseAdapter.Data`.
   */
  override fun adapter(): ObjectAdapter<Data> = ContentBookmarkDestroyMutation_ResponseAdapter.Data.obj(false)

  companion object {
    const val OPERATION_ID: String =
        "5f4cc05621c719db0e4661ebd631938727d12457cfaf67145382488e37fb72be"

    // Unlike the create document, this one has no `FormProblem` or `Problem` spreads. Any failure
    // type name yields only `__typename` on `Destroy`.
    val OPERATION_DOCUMENT: String =
        "mutation ContentBookmarkDestroy(\$input: CourseContentBookmarksDestroyInput!, \$dpr: Int!) { course { content { bookmarks { destroy(input: \$input) { __typename ... on CourseContentBookmarksDestroySuccess { bookmark { __typename ...ContentBookmark } } } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }"

    const val OPERATION_NAME: String = "ContentBookmarkDestroy"
  }

  data class Data(
    val course: Course,
  ) : Mutation.Data

  data class Course(
    val content: Content,
  )

  data class Content(
    val bookmarks: Bookmarks,
  )

  /**
   * `destroy` is nullable, so a reply without a result gives null here rather than an empty
   * `Destroy`.
   */
  data class Bookmarks(
    val destroy: Destroy?,
  )

  /**
   * Polymorphic field; depending on `__typename`, might return a [OnCourseContentBookmarksDestroySuccess].
   */
  data class Destroy(
    val __typename: String,
    val onCourseContentBookmarksDestroySuccess: OnCourseContentBookmarksDestroySuccess?,
  )

  /**
   * Non-null only when `__typename` is `CourseContentBookmarksDestroySuccess`. For every other
   * type name this is null, and no problem details are available.
   */
  data class OnCourseContentBookmarksDestroySuccess(
    val bookmark: Bookmark,
  )

  /**
   * Holds the bookmark returned by the success branch. Its fields are filled from the
   * `ContentBookmark` fragment, and its own `__typename` comes from the same selection.
   */
  data class Bookmark(
    val __typename: String,
    /**
     * @see ContentBookmark
     */
    val contentBookmark: ContentBookmark,
  )
}
