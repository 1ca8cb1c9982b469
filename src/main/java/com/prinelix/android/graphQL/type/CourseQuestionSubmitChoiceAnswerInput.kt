/*
 * Input pairing a question id with the selected answer id list.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionSubmitChoiceAnswerInput(
  val answerIds: kotlin.collections.List<String>,
  val questionId: kotlin.String,
)
