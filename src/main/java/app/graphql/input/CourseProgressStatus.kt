package app.graphql.input

import api.EnumType

enum class CourseProgressStatus(override val rawValue: String) : EnumType {
  STARTED("STARTED"),
  PARTIALLY("PARTIALLY"),
  COMPLETED("COMPLETED"),
  /**
   * Same raw values as LessonProgressStatus, but the two enums are separate types.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
