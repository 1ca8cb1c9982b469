/*
 * Holds a zero marker, read by the create payload union's init to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsCreateV2Success {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsCreateV2Success").build()
  }
}
