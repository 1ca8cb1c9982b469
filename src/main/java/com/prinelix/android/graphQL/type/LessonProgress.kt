/*
 * Holds the object type for lesson progress, built by the shared helper from the name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Прогресс обучения чанка теоретического материала
 */
class LessonProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LessonProgress").build()
  }
}
