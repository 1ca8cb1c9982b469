/*
 * Exposes the question-start payload union type, initializing its success member before building
 * the UnionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionStartPayload {
  companion object {
    val type: UnionType = UnionType("CourseQuestionStartPayload")
  }
}
