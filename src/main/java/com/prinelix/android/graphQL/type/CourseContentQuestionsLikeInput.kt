/*
 * Arguments for liking a question, identified by one required id.
 */
package com.prinelix.android.graphQL.type

data class CourseContentQuestionsLikeInput(
  val id: String
)
