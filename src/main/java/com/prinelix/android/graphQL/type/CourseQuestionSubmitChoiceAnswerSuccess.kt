/*
 * Zero type constant read by the choice-answer payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionSubmitChoiceAnswerSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
