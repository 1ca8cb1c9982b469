package com.prinelix.android.graphQL.type

/**
 * Input type of CourseContentBookmarksDestroy
 */
data class CourseContentBookmarksDestroyInput(
  /**
   * The ID of a bookmark to destroy.
   */
  val id: kotlin.String
)
