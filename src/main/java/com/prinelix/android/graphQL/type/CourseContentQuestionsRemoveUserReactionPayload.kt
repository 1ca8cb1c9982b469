/*
 * Single-member union for reaction removal. Its init reads the success marker first, so that class
 * is loaded before unionType is built.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsRemoveUserReactionPayload {
  companion object {
    val type: UnionType = UnionType("CourseContentQuestionsRemoveUserReactionPayload")
  }
}
