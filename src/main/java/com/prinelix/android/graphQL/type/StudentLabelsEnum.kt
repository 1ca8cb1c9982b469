/*
 * Mirrors the StudentLabelsEnum GraphQL enum of five labels plus UNKNOWN__, and each rawValue is
 * the same string as its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StudentLabelsEnum(
  val rawValue: String
) {
  AMBASSADOR("AMBASSADOR"),
  SMART("SMART"),
  AVERAGE("AVERAGE"),
  NEED_EXPLANATIONS("NEED_EXPLANATIONS"),
  OBSERVER("OBSERVER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list keeps the five labels in declaration order and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "StudentLabelsEnum",
      listOf(
        "AMBASSADOR", 
        "SMART", 
        "AVERAGE", 
        "NEED_EXPLANATIONS", 
        "OBSERVER"
      )
    )
  }
}
