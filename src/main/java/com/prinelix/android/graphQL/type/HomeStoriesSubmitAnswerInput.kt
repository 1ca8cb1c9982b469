/*
 * Carries the answer and story identifiers as two required, non-null strings.
 */
package com.prinelix.android.graphQL.type

data class HomeStoriesSubmitAnswerInput(
  val answerId: String,
  val storyId: String
)
