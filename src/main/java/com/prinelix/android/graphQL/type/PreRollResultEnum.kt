/*
 * Maps the pre-roll outcomes WATCHED and SKIPPED to schema strings, with UNKNOWN__ outside the
 * EnumType list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PreRollResultEnum(
  val rawValue: String
) {
  WATCHED("WATCHED"),
  SKIPPED("SKIPPED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "PreRollResultEnum",
          listOf("WATCHED", "SKIPPED")
        )
  }
}
