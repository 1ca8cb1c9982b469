/*
 * Input pairing a question id with an ArrayList of complex answers.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionSubmitComplexAnswerInput(
  val answers: java.util.ArrayList<*>,
  val questionId: kotlin.String,
)
