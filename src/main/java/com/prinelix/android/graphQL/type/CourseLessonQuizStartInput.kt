/*
 * Input for starting a quiz, holding only the required, non-null id.
 */
package com.prinelix.android.graphQL.type

data class CourseLessonQuizStartInput(
  val id: String,
)
