package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

/**
 * Input type of CourseContentBookmarksCreate
 */
data class CourseContentBookmarksCreateInput(
  /**
   * The ID or ID and type for the object to be bookmarked.
   */
  val content: ContentBookmarkContentInput,
  /**
   * Optionally, an ID and type for a content to be linked to this one.
   */
  val linkedContent: Optional<ContentBookmarkLinkedContentInput?> = Optional.Absent,
  /**
   * Optional text for the bookmark.
   */
  val text: Optional<String?> = Optional.Absent,
  /**
   * The time in a video to start a bookmark video.
   */
  val videoStartSeconds: Optional<Int?> = Optional.Absent
)
