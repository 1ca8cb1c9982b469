/*
 * Single-member union for lesson content dislikes. The init reads the success marker, so that
 * class loads before unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonContentDislikePayload {
  companion object {
    val type: UnionType = UnionType("CourseLessonContentDislikePayload")
  }
}
