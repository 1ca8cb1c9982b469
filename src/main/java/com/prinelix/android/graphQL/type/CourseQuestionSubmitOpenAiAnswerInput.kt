/*
 * OpenAI answer input of a separate question: the question id with optional attemptId, file and text.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseQuestionSubmitOpenAiAnswerInput(
  val attemptId: Optional<String?>,
  val file: Optional<DirectUploadFileInput?>,
  val questionId: kotlin.String,
  val text: Optional<String?>,
)
