/*
 * Arguments for disliking a question, identified by one required id.
 */
package com.prinelix.android.graphQL.type

data class CourseContentQuestionsDislikeInput(
  val id: String
)
