/*
 * Exposes successCode as a static field whose value is always 0.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseLessonVideoOpenSuccess {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonVideoOpenSuccess").build()
  }
}
