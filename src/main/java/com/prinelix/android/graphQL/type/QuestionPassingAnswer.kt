/*
 * Builds the QuestionPassingAnswer union only after reading fields of its two member classes, the
 * complex and plain text answers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QuestionPassingAnswer {
  companion object {
    val type: UnionType

    init {
      // Reading the member types' fields initializes those classes first
      QuestionPassingComplexTextAnswer.type
      QuestionPassingTextAnswer.firstArgument
      type = UnionType("QuestionPassingAnswer", QuestionPassingComplexTextAnswer.type, QuestionPassingTextAnswer.type)
    }
  }
}
