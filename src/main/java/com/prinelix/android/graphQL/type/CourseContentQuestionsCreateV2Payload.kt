/*
 * Union type for question creation results. The init loads the success and FormProblem companions
 * before building unionType, so the member classes initialize first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentQuestionsCreateV2Payload {
  companion object {
    val type: UnionType = UnionType("CourseContentQuestionsCreateV2Payload")
  }
}
