package app.graphql.input

import api.EnumType

/**
 * COMPLETED is the only entry besides the UNKNOWN__ fallback.
 */
enum class CompletionStatus(override val rawValue: String) : EnumType {
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
