package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 *
 * An enum with progress states.
 */
enum class ProgressState(override val rawValue: kotlin.String) : EnumValue {
  /**
   * The progress state when you start a lesson
   */
  STARTED("STARTED"),
  /**
   * The progress state when you partially complete a lesson
   */
  PARTIALLY("PARTIALLY"),
  /**
   * The progress state when you completed a lesson
   */
  COMPLETED("COMPLETED"),
  /**
   * Stands for any raw value not matched above; it is not a real progress state.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
  }
}
