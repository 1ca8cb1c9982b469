/*
 * Input pairing a question id with whether the open answer was correct.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionSubmitOpenAnswerInput(
  val correct: kotlin.Boolean,
  val questionId: kotlin.String,
)
