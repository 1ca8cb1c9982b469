/*
 * Exposes the question-exit payload union type, initializing its success member before naming the
 * UnionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionExitPayload {
  companion object {
    val type: UnionType = UnionType("CourseQuestionExitPayload")
  }
}
