/*
 * Enumerates question formats by answer style; each rawValue repeats its constant name exactly, so
 * serialized strings and Kotlin names match one for one.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuestionType(val rawValue: String) {
  SingleAnswerQuestion("SingleAnswerQuestion"),
  MultipleAnswersQuestion("MultipleAnswersQuestion"),
  OpenAnswerQuestion("OpenAnswerQuestion"),
  OpenAiAnswerQuestion("OpenAiAnswerQuestion"),
  ComplexAnswerQuestion("ComplexAnswerQuestion"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Five schema values are listed; UNKNOWN__ is excluded from them.
     */
    val type: EnumType = EnumType(
      name = "QuestionType",
      values = listOf("SingleAnswerQuestion", "MultipleAnswersQuestion", "OpenAnswerQuestion",
          "OpenAiAnswerQuestion", "ComplexAnswerQuestion")
    )
  }
}
