/*
 * Declares the union named CourseLessonQuizSubmitChoiceAnswerPayload; when its companion is first
 * initialized, it also touches the matching success class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonQuizSubmitChoiceAnswerPayload {
  companion object {
    @JvmField
    val type: UnionType = UnionType("CourseLessonQuizSubmitChoiceAnswerPayload")

    /**
     * This runs after payloadType is assigned, since companion initializers execute top to bottom.
     */
    init {
      // Makes sure the member type's class is initialized.
      CourseLessonQuizSubmitChoiceAnswerSuccess.type
    }
  }
}
