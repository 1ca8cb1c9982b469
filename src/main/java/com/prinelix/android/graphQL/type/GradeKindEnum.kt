/*
 * Maps the grade kind strings to constants through rawValue. The schema type lists only GENERAL
 * and OTHER, so UNKNOWN__ covers any other string.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * The kind of a grade
 */
enum class GradeKindEnum(val rawValue: String) {
  GENERAL("GENERAL"),

  OTHER("OTHER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
          "GradeKindEnum",
          listOf("GENERAL", "OTHER")
        )
  }
}
