package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class AnswerResult(override val rawValue: String) : EnumValue {
  CORRECT("CORRECT"),
  PARTIALLY("PARTIALLY"),
  INCORRECT("INCORRECT"),
  /**
   * Empty option used to represent unanswered questions
   */
  NOT_ANSWERED("NOT_ANSWERED"),
  /**
   * UNKNOWN__ is distinct from NOT_ANSWERED; they must not be treated as equal.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
