/*
 * Lists the lesson progress states STARTED, PARTIALLY and COMPLETED plus UNKNOWN__, matching
 * CourseProgressStatus entry for entry.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class LessonProgressStatus(override val rawValue: String) : EnumValue {
  STARTED("STARTED"),
  PARTIALLY("PARTIALLY"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
