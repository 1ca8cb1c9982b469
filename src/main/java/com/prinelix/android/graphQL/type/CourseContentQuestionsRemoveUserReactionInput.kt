/*
 * Arguments for removing the user's reaction from a question, identified by id.
 */
package com.prinelix.android.graphQL.type

data class CourseContentQuestionsRemoveUserReactionInput(
  val id: String
)
