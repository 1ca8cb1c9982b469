/*
 * Zero type constant read by the report payload's initializer first.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionReportOpenAiAnswerResultSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
