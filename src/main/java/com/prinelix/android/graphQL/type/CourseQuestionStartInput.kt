/*
 * Input data class carrying only the id of the question to start.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionStartInput(
  val id: kotlin.String,
)
