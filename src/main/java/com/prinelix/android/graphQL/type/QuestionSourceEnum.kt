/*
 * Names where a question comes from: the practice center, a quiz, or a separate question. Its
 * schema EnumType is private and lists only those three values.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuestionSourceEnum(val rawValue: String) {
  PRACTICE_CENTER("PRACTICE_CENTER"),
  QUIZ_QUESTION("QUIZ_QUESTION"),
  SEPARATE_QUESTION("SEPARATE_QUESTION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
          "QuestionSourceEnum", listOf("PRACTICE_CENTER", "QUIZ_QUESTION", "SEPARATE_QUESTION")
        )
  }
}
