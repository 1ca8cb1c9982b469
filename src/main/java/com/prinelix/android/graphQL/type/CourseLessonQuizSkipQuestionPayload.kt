/*
 * Declares the union named CourseLessonQuizSkipQuestionPayload; when its companion initializes, it
 * also touches the success class listed as its member.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonQuizSkipQuestionPayload {
  companion object {
    @JvmField
    val type: UnionType = UnionType("CourseLessonQuizSkipQuestionPayload")

    /**
     * Init blocks run in textual order, so payloadType is assigned before the success class is
     * touched.
     */
    init {
      // Makes sure the member type's class is initialized.
      CourseLessonQuizSkipQuestionSuccess.type
    }
  }
}
