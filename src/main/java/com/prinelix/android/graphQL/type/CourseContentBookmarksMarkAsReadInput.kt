package com.prinelix.android.graphQL.type

/**
 * Input type of CourseContentBookmarksMarkAsRead
 */
data class CourseContentBookmarksMarkAsReadInput(
  /**
   * The ID of the bookmark to mark as read.
   */
  val id: kotlin.String
)
