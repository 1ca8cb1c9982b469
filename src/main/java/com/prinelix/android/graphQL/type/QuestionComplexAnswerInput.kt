/*
 * Input for one part of a complex answer; text may be null.
 */
package com.prinelix.android.graphQL.type

data class QuestionComplexAnswerInput(
  val id: String,
  val text: String
)
