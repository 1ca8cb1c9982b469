/*
 * Union type for question update results. The init reads a field from each of four member
 * companions, including the general Problem, before creating unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsUpdatePayload {
  companion object {
    val unionType: UnionType

    init {
      // Member types are loaded before the union is created.
      AlreadyRespondedContentQuestionProblem.typeIndex
      CourseContentQuestionsUpdateSuccess.marker
      FormProblem.typeTag
      Problem.defaultValue
      unionType = UnionType("CourseContentQuestionsUpdatePayload")
    }
  }
}
