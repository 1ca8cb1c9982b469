/*
 * Declares the union named CourseLessonVideoOpenPayload and, on companion initialization, touches
 * its success class as well.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonVideoOpenPayload {
  companion object {
    @JvmField
    val type: UnionType = UnionType("CourseLessonVideoOpenPayload")

    init {
      // Makes sure the member type's class is initialized.
      CourseLessonVideoOpenSuccess.type
    }
  }
}
