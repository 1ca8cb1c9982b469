/*
 * Input for feedback on an OpenAI answer: required passing id, source and reaction, with optional
 * comment and reasons.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseQuestionSubmitOpenAiAnswerFeedbackInput(
  val comment: Optional<String?>,
  val questionPassingId: kotlin.String,
  val questionSource: QuestionSourceEnum,
  val reaction: AiResponseUserFeedbackReactionEnum,
  val reasons: Optional<List<AiResponseUserFeedbackDislikeReasonsEnum>?>,
)
