/*
 * Holds the object type for lesson progress, built by the shared helper from the name only.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

/**
 * Прогресс обучения чанка теоретического материала
 */
class LessonProgress {
  companion object {
    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("LessonProgress")
  }
}
