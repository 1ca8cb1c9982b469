/*
 * Arguments for deleting a question: only its required string id.
 */
package com.prinelix.android.graphQL.type

data class CourseContentQuestionsDestroyInput(
  val id: String
)
