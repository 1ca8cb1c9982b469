/*
 * Mirrors the StudyDurationTopSegmentEnum GraphQL enum, and each rawValue is the same string as
 * its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StudyDurationTopSegmentEnum(
  val rawValue: String
) {
  TOP_100("TOP_100"),
  TOP_250("TOP_250"),
  TOP_500("TOP_500"),
  TIME_TO_STUDY("TIME_TO_STUDY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds the four real segments in declaration order; UNKNOWN__ is not among
     * them.
     */
    val type: EnumType = EnumType(
      "StudyDurationTopSegmentEnum",
      listOf(
        "TOP_100", 
        "TOP_250", 
        "TOP_500", 
        "TIME_TO_STUDY"
      )
    )
  }
}
