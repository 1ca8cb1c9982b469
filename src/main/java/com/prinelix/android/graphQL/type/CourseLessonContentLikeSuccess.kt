/*
 * Holds a zero marker, read by the lesson like payload's init to force loading.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseLessonContentLikeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonContentLikeSuccess").build()
  }
}
