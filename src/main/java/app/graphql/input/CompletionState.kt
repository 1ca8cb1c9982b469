package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 *
 * An enum with course or session completion states.
 */
enum class CompletionState(override val rawValue: kotlin.String) : EnumValue {
  /**
   * The completion state when you completed a course
   */
  COMPLETED("COMPLETED"),
  /**
   * Fallback for any raw completion state not matched by COMPLETED.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
  }
}
