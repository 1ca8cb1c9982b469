/*
 * Holds a zero marker, read by the update payload's init to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsUpdateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsUpdateSuccess").build()
  }
}
