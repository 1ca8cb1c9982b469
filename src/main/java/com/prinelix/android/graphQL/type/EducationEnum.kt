/*
 * Maps education levels to raw schema strings; the EnumType lists MIDDLE, HIGH, UNIVERSITY and
 * APTITUDE, while UNKNOWN__ stays out of that list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class EducationEnum(
  val rawValue: String
) {
  MIDDLE("MIDDLE"),
  HIGH("HIGH"),
  UNIVERSITY("UNIVERSITY"),
  APTITUDE("APTITUDE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("EducationEnum", listOf("MIDDLE", "HIGH", "UNIVERSITY", "APTITUDE"))
  }
}
