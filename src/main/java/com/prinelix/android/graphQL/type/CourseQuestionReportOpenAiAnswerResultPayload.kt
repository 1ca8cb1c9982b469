/*
 * Exposes the OpenAI answer result report payload union type, initializing its success member
 * before building the UnionType by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionReportOpenAiAnswerResultPayload {
  companion object {
    val type: UnionType = UnionType("CourseQuestionReportOpenAiAnswerResultPayload")
  }
}
