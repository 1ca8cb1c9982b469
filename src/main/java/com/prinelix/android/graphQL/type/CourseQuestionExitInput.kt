/*
 * Input data class carrying only the id of the question being exited.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionExitInput(
  val id: kotlin.String,
)
