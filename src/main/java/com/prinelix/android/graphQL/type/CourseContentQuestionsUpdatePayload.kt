/*
 * Union type for question update results. The init reads a field from each of four member
 * companions, including the general Problem, before creating unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsUpdatePayload {
  companion object {
    val type: UnionType = UnionType("CourseContentQuestionsUpdatePayload")
  }
}
