/*
 * Names the two learning tracks as constants with their wire strings in rawValue, plus a schema
 * enum description in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class LearningTrackEnum(val rawValue: String) {
  /**
   * Короткий трек обучения
   */
  FAST_TRACK("FAST_TRACK"),

  /**
   * Полный трек обучения
   */
  ALL_MATERIALS("ALL_MATERIALS"),

  /**
   * Not listed in the companion's values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LearningTrackEnum",
      values = listOf(
        "FAST_TRACK",
        "ALL_MATERIALS"
      )
    )
  }
}
