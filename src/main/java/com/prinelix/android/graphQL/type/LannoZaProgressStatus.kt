/*
 * Mirrors the LannoZaProgressStatus GraphQL enum, whose single real value is COMPLETED; its
 * rawValue is the same as its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class LannoZaProgressStatus(
  val rawValue: String
) {
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list has only COMPLETED; UNKNOWN__ is not in it.
     */
    val type: EnumType = EnumType(
      "LannoZaProgressStatus",
      listOf(
        "COMPLETED"
      )
    )
  }
}
