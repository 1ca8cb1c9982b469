/*
 * Holds a zero marker, read to force loading from the destroy payload's init.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsDestroySuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsDestroySuccess").build()
  }
}
