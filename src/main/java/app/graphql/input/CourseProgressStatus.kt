/*
 * Lists the course progress states STARTED, PARTIALLY and COMPLETED, each sent by its raw value,
 * plus UNKNOWN__.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class CourseProgressStatus(override val rawValue: String) : EnumValue {
  STARTED("STARTED"),
  PARTIALLY("PARTIALLY"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
