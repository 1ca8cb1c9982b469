/*
 * Exposes the feedback payload union type, whose companion initializes the success, FormProblem
 * and Problem members in that order before building the UnionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionSubmitOpenAiAnswerFeedbackPayload {
  companion object {
    val type: UnionType = UnionType("CourseQuestionSubmitOpenAiAnswerFeedbackPayload")
  }
}
