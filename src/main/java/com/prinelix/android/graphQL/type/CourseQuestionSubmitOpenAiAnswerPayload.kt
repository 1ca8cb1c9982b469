/*
 * Exposes the OpenAI answer payload union type; its companion initializes the success member
 * first, then builds the UnionType by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionSubmitOpenAiAnswerPayload {
  companion object {
    val type: UnionType = UnionType("CourseQuestionSubmitOpenAiAnswerPayload")
  }
}
