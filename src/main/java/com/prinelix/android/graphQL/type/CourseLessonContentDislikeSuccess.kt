/*
 * Holds a zero marker, read by the lesson dislike payload's init to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseLessonContentDislikeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonContentDislikeSuccess").build()
  }
}
