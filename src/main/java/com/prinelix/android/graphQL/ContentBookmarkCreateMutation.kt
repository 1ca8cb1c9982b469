/*
 * Defines the GraphQL mutation that creates a course content bookmark and describes how its reply
 * is shaped. The mutation carries an input object and a `dpr` value, and `b` writes them as the
 * operation's variables. `c`, `d` and `name` return the id, the document text and the operation
 * name from the companion object. `a` supplies the adapter for the reply. The reply is read into
 * the nested classes below, following the path course → content → bookmarks → create. At that
 * point the result branches into a success that holds the bookmark, a form problem or a plain
 * problem.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentBookmarkCreateMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ContentBookmarkCreateMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentBookmark
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.fragment.Problem
import com.prinelix.android.graphQL.type.CourseContentBookmarksCreateInput
import com.prinelix.android.graphQL.type.adapter.CourseContentBookmarksCreateInput_InputAdapter

/**
 * `dpr` is not part of the create input. The document passes it only to `thumbnailImage(width:
 * _128, dpr: $dpr)` in the video previews, so it changes the thumbnail `src` returned and never
 * which bookmark is created.
 */
data class ContentBookmarkCreateMutation(
  val input: CourseContentBookmarksCreateInput,
  val dpr: Int,
) : Mutation<ContentBookmarkCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ContentBookmarkCreateMutationSelections.__root)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are declared non-null (`CourseContentBookmarksCreateInput!`, `Int!`) in the
   * document, so both are always written. `input` goes through its generated input adapter and
   * `dpr` through a built-in one.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentBookmarksCreateInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Returns an adapter built on `ContentBookmarkCreateMutation_ResponseAdapter.Data`, which maps
   * the reply into the `Data` tree below.
   */
  override fun adapter(): ObjectAdapter<Data> = ContentBookmarkCreateMutation_ResponseAdapter.Data.obj(false)

  companion object {
    // Returned by `c()` as the identifier of this operation. It sits alongside the full text that
    // `d()` returns.
    const val OPERATION_ID: String =
        "c5bfa2b7eb2b745a3884be9377d7dbaa69aa8899b7794e1a02f939f698dc4cb3"

    // The document must carry every fragment it reaches. `ContentBookmark` spreads the preview
    // fragments, which in turn spread `LessonPreview`, `ChapterPreview` and `CoursePreview`.
    // `$dpr` is used in two places, the linked video preview and the unlinked video preview.
    val OPERATION_DOCUMENT: String =
        "mutation ContentBookmarkCreate(\$input: CourseContentBookmarksCreateInput!, \$dpr: Int!) { course { content { bookmarks { create(input: \$input) { __typename ... on CourseContentBookmarksCreateSuccess { bookmark { __typename ...ContentBookmark } } ...FormProblem ...Problem } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }  fragment Problem on Problem { message }"

    const val OPERATION_NAME: String = "ContentBookmarkCreate"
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
   * `create` is nullable, so the whole result may be absent. Callers must handle null before
   * checking `__typename`.
   */
  data class Bookmarks(
    val create: Create?,
  )

  /**
   * Polymorphic field; depending on `__typename`, might return a [OnCourseContentBookmarksCreateSuccess],
   * [FormProblem], [Problem].
   */
  data class Create(
    val __typename: String,
    val onCourseContentBookmarksCreateSuccess: OnCourseContentBookmarksCreateSuccess?,
    /**
     * @see FormProblem
     */
    val formProblem: FormProblem?,
    /**
     * @see Problem
     */
    val problem: Problem?,
  )

  /**
   * Filled only when `__typename` is `CourseContentBookmarksCreateSuccess`, matching the inline
   * fragment in the document. For the other type names it is null.
   */
  data class OnCourseContentBookmarksCreateSuccess(
    val bookmark: Bookmark,
  )

  /**
   * The bookmark keeps its own `__typename` because the document requests it next to the
   * `ContentBookmark` spread. The fragment's fields arrive together as one `ContentBookmark`
   * value.
   */
  data class Bookmark(
    val __typename: String,
    /**
     * @see ContentBookmark
     */
    val contentBookmark: ContentBookmark,
  )
}
