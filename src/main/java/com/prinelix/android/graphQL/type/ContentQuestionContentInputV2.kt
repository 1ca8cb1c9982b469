package com.prinelix.android.graphQL.type

/**
 * Input object to refer to a content by id and type
 */
data class ContentQuestionContentInputV2(
  val id: kotlin.String,
  /**
   * Type of the content
   */
  val type: ContentQuestionContentTypeV2
)
