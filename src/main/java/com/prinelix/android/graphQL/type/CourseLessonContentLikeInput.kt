/*
 * Arguments for liking lesson content: its id and its LessonContentType.
 */
package com.prinelix.android.graphQL.type

data class CourseLessonContentLikeInput(
  val contentId: String,
  val contentType: LessonContentType
)
