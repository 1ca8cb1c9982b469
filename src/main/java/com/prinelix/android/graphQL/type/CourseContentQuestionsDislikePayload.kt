/*
 * Union type with a single member. Reading the success marker in init loads that class before
 * unionType is created.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsDislikePayload {
  companion object {
    val type: UnionType = UnionType("CourseContentQuestionsDislikePayload")
  }
}
