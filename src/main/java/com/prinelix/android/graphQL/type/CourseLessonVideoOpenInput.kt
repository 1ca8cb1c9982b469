/*
 * Input for opening a video, holding only the required, non-null id.
 */
package com.prinelix.android.graphQL.type

data class CourseLessonVideoOpenInput(
  val id: String,
)
