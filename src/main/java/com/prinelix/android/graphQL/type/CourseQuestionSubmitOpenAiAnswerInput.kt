/*
 * OpenAI answer input whose attemptId, typed Optional.Present, cannot be Absent like file or text.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseQuestionSubmitOpenAiAnswerInput(
  val attemptId: Optional.Present<*>,
  val file: Optional<*>,
  val questionId: kotlin.String,
  val text: Optional<*>,
)
