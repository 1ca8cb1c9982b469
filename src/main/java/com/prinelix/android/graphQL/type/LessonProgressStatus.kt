/*
 * Names the two progress states with wire strings in rawValue and a matching schema enum
 * description.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Статусы прогресса обучения
 */
enum class LessonProgressStatus(val rawValue: String) {
  STARTED("STARTED"),

  COMPLETED("COMPLETED"),

  /**
   * Not listed in the schema values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LessonProgressStatus",
      values = listOf(
        "STARTED",
        "COMPLETED"
      )
    )
  }
}
