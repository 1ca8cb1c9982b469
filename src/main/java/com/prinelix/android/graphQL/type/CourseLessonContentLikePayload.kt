/*
 * Single-member union for lesson content likes. The init loads the success class by reading its
 * marker, then creates unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonContentLikePayload {
  companion object {
    val unionType: UnionType

    init {
      // Member type is loaded before the union is created.
      CourseLessonContentLikeSuccess.marker
      unionType = UnionType("CourseLessonContentLikePayload")
    }
  }
}
