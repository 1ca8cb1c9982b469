/*
 * Single-member union for question likes. The init reads the success marker, so that class loads
 * before unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsLikePayload {
  companion object {
    val type: UnionType = UnionType("CourseContentQuestionsLikePayload")
  }
}
