/*
 * Union type for question deletion results. The init touches the success companion and
 * QuestionNotDestroyedProblem before unionType is assigned.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsDestroyPayload {
  companion object {
    val type: UnionType = UnionType("CourseContentQuestionsDestroyPayload")
  }
}
