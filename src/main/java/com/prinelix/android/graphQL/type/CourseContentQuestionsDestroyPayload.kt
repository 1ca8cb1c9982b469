/*
 * Union type for question deletion results. The init touches the success companion and
 * QuestionNotDestroyedProblem before unionType is assigned.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsDestroyPayload {
  companion object {
    val unionType: UnionType

    init {
      // Member types are loaded before the union is created.
      CourseContentQuestionsDestroySuccess.marker
      QuestionNotDestroyedProblem.defaultValue
      unionType = UnionType("CourseContentQuestionsDestroyPayload")
    }
  }
}
