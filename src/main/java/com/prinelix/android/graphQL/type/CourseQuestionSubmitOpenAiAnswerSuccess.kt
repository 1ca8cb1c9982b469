/*
 * Zero type constant read by the OpenAI answer payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionSubmitOpenAiAnswerSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
