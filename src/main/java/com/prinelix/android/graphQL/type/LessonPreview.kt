/*
 * Holds the lesson preview object type, built by the shared helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class LessonPreview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LessonPreview").build()
  }
}
