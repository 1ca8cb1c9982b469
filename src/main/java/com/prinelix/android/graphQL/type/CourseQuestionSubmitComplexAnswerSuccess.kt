/*
 * Zero type constant read by the complex-answer payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionSubmitComplexAnswerSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
