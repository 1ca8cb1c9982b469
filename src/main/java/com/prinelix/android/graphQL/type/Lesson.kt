/*
 * Builds the Lesson object type, declared as implementing the lesson interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Lesson {
  companion object {
    val type: ObjectType = ObjectType.Builder("Lesson")
        .interfaces(listOf(
      LessonInterface.type
        )).build()
  }
}
