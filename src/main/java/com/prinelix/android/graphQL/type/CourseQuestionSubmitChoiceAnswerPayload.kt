/*
 * Exposes the choice-answer payload union type; its companion initializes the success member
 * first, then builds the UnionType by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionSubmitChoiceAnswerPayload {
  companion object {
    val type: UnionType = UnionType("CourseQuestionSubmitChoiceAnswerPayload")
  }
}
