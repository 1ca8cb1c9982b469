/*
 * Holds the parsed FullHistoryMainContentQuestion fragment as immutable data classes that the
 * response adapter builds and writes back. Nested wrappers pair a __typename with another
 * fragment's data, so a question's answer, author and linked content reuse their own fragment
 * types instead of repeating fields. Nullable properties may hold null, and the rest are always
 * set.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class FullHistoryMainContentQuestion(
  val id: kotlin.String,
  val answer: Answer?,
  val author: Author,
  val createdAt: java.time.LocalDateTime,
  val text: kotlin.String,
  val updatedAt: java.time.LocalDateTime,
  val videoStartSeconds: kotlin.Int?,
  val pageNumber: kotlin.Int?,
  val parentId: kotlin.String?,
  val contentDiscussion: ContentDiscussion?,
  val linkedContent: LinkedContent?,
  val contentV2: ContentV2,
) : Fragment.Data {

  /**
   * When the question has no answer, the whole Answer is null rather than an empty wrapper.
   */
  data class Answer(
    val __typename: kotlin.String,
    val contentAnswer: com.prinelix.android.graphQL.fragment.ContentAnswer,
  )

  data class Author(
    val __typename: kotlin.String,
    val contentQuestionAuthor: ContentQuestionAuthor,
  )

  /**
   * Only the discussion's id is kept here; there is no nested fragment.
   */
  data class ContentDiscussion(
    val id: kotlin.String,
  )

  data class LinkedContent(
    val __typename: kotlin.String,
    val linkedContent: com.prinelix.android.graphQL.fragment.LinkedContent,
  )

  /**
   * Lesson V2
   */
  data class LessonV2(
    /**
     * Название урока
     */
    val name: kotlin.String,
  )

  data class OnQuestionPreview(
    val id: kotlin.String,
    val name: kotlin.String,
  )

  /**
   * lessonV2 is nullable, so a video preview may carry no lesson name.
   */
  data class OnVideoPreview(
    val id: kotlin.String,
    val name: kotlin.String,
    val lessonV2: LessonV2?,
  )

  /**
   * contentV2 is always present. onVideoPreview and onQuestionPreview are separate nullable slots,
   * and __typename tells which kind of content was returned.
   */
  data class ContentV2(
    val __typename: kotlin.String,
    val onVideoPreview: OnVideoPreview?,
    val onQuestionPreview: OnQuestionPreview?,
  )
}
