/*
 * Zero type constant read by the question-start payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionStartSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
