/*
 * Input reporting an OpenAI answer result: passing id, question source and text.
 */
package com.prinelix.android.graphQL.type

data class CourseQuestionReportOpenAiAnswerResultInput(
  val questionPassingId: kotlin.String,
  val questionSource: QuestionSourceEnum,
  val text: kotlin.String,
)
