/*
 * Maps the server's question-type names to enum constants, with UNKNOWN__ as the fallback.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class QuestionType(override val rawValue: String) : EnumValue {
  SINGLEANSWERQUESTION("SingleAnswerQuestion"),
  MULTIPLEANSWERSQUESTION("MultipleAnswersQuestion"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive. "MultipleAnswersQuestion" gives
     * MULTIPLEANSWERSQUESTION, but "singleanswerquestion" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionType = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
