/*
 * Exposes the fast track lesson object type, declared as implementing the lesson interface whose
 * type is read during construction.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Lesson in fast track
 */
class FastTrackLesson {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FastTrackLesson").interfaces(listOf(LessonInterface.type,
        )).build()
  }
}
