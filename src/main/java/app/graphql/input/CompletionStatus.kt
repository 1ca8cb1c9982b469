/*
 * Lists completion states by raw value: COMPLETED plus the UNKNOWN__ entry.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class CompletionStatus(override val rawValue: String) : EnumValue {
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
