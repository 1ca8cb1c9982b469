/*
 * Single-member union for lesson content likes. The init loads the success class by reading its
 * marker, then creates unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonContentLikePayload {
  companion object {
    val type: UnionType = UnionType("CourseLessonContentLikePayload")
  }
}
