/*
 * Declares the union named CourseLessonQuizStartPayload and, on companion initialization, touches
 * its success class as well.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonQuizStartPayload {
  companion object {
    @JvmField
    val type: UnionType = UnionType("CourseLessonQuizStartPayload")

    init {
      // Makes sure the member type's class is initialized.
      CourseLessonQuizStartSuccess.type
    }
  }
}
