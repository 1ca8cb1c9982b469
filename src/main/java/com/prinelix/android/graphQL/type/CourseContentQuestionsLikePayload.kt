/*
 * Single-member union for question likes. The init reads the success marker, so that class loads
 * before unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsLikePayload {
  companion object {
    val unionType: UnionType

    init {
      // Member type is loaded before the union is created.
      CourseContentQuestionsLikeSuccess.marker
      unionType = UnionType("CourseContentQuestionsLikePayload")
    }
  }
}
