/*
 * Maps practice level names to schema strings, with the EnumType listing NOOB through LEGEND in
 * order and leaving UNKNOWN__ out.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PracticeCenterProgressLevelEnum(
  val rawValue: String
) {
  NOOB("NOOB"),
  SWEET("SWEET"),
  HERO("HERO"),
  LEGEND("LEGEND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "PracticeCenterProgressLevelEnum",
          listOf("NOOB", "SWEET", "HERO", "LEGEND")
        )
  }
}
