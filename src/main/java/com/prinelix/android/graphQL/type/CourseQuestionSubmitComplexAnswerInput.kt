/*
 * Input pairing a question id with a list of complex answers.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionSubmitComplexAnswerInput(
  val answers: kotlin.collections.List<QuestionComplexAnswerInput>,
  val questionId: kotlin.String,
)
