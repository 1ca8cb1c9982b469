package com.prinelix.android.graphQL.type

/**
 * Input object to refer to a linked content by id and type
 */
data class ContentQuestionLinkedContentInput(
  val id: kotlin.String,
  /**
   * Type of the linked content
   */
  val type: ContentQuestionLinkedContentType
)
