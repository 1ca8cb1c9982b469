package app.graphql.input

import app.graphql.api.EnumType

enum class QuestionType(override val rawValue: String) : EnumType {
  SINGLEANSWERQUESTION("SingleAnswerQuestion"),
  MULTIPLEANSWERSQUESTION("MultipleAnswersQuestion"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched input yields UNKNOWN__ rather than throwing; "SINGLEANSWERQUESTION" also maps
     * there.
     */
    fun safeValueOf(rawValue: String): QuestionType = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
