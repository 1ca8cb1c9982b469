/*
 * Arguments for disliking lesson content: its id and its LessonContentType.
 */
package com.prinelix.android.graphQL.type

data class CourseLessonContentDislikeInput(
  val contentId: String,
  val contentType: LessonContentType
)
