/*
 * Declares the union named CourseLessonVideoCreateFeedbackPayload; when its companion is first
 * initialized, it touches both the success class and FormProblem.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonVideoCreateFeedbackPayload {
  companion object {
    @JvmField
    val type: UnionType = UnionType("CourseLessonVideoCreateFeedbackPayload")

    init {
      // Makes sure the member types' classes are initialized.
      CourseLessonVideoCreateFeedbackSuccess.type
      // Touching FormProblem as well follows from it being the second member listed for this
      // union.
      FormProblem.type
    }
  }
}
