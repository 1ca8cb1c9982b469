/*
 * Holds one parsed question with its optional answer, timestamps, video and page positions, parent
 * id and discussion.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDateTime

data class FullHistoryRelatedContentQuestion(
  val id: String,
  val answer: Answer?,
  val createdAt: LocalDateTime,
  val text: String,
  val updatedAt: LocalDateTime,
  val videoStartSeconds: Int?,
  val pageNumber: Int?,
  val parentId: String?,
  val contentDiscussion: ContentDiscussion?
) : Fragment.Data {
  /**
   * Pairs the type name with the same answer object read a second time as content answer fields.
   */
  data class Answer(
    val __typename: String,
    val contentAnswer: ContentAnswer
  )

  data class ContentDiscussion(
    val id: String
  )
}
