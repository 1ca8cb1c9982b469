/*
 * Zero type constant read first by the feedback payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionSubmitOpenAiAnswerFeedbackSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
