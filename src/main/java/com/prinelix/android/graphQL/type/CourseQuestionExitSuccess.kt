/*
 * Zero type constant read by the question-exit payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionExitSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
