/*
 * Input for resetting memo card answers, selected by a required lessonId.
 */
package com.prinelix.android.graphQL.type

data class CourseLessonResetMemoCardAnswersInput(
  val lessonId: String,
)
