/*
 * Input for resetting memorize practice, selected by a required videoId.
 */
package com.prinelix.android.graphQL.type

data class CourseLessonVideoPracticeResetMemorizePracticeInput(
  val videoId: String,
)
