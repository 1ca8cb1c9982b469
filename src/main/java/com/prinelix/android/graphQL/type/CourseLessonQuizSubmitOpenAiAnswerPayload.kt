/*
 * Declares the union named CourseLessonQuizSubmitOpenAiAnswerPayload; when its companion is first
 * initialized, it also touches the matching success class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonQuizSubmitOpenAiAnswerPayload {
  companion object {
    @JvmField
    val type: UnionType = UnionType("CourseLessonQuizSubmitOpenAiAnswerPayload")

    /**
     * This runs after payloadType is assigned, since companion initializers execute top to bottom.
     */
    init {
      // Makes sure the member type's class is initialized.
      CourseLessonQuizSubmitOpenAiAnswerSuccess.type
    }
  }
}
