package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 *
 * An enum with answer states.
 */
enum class AnswerState(override val rawValue: kotlin.String) : EnumValue {
  /**
   * The answer state when user don't answer the question
   */
  BLANK("BLANK"),
  /**
   * The answer state when user answer the question correctly
   */
  SOLVED("SOLVED"),
  /**
   * The answer state when user answer the question wrong
   */
  UNSOLVED("UNSOLVED"),
  /**
   * Fallback for any raw answer state not matched by the constants above.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
  }
}
