/*
 * Maps practice progress to the schema strings NOT_STARTED, IN_PROGRESS and PASSED, with UNKNOWN__
 * sitting outside the EnumType list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PracticeProgressStatusEnum(
  val rawValue: String
) {
  NOT_STARTED("NOT_STARTED"),
  IN_PROGRESS("IN_PROGRESS"),
  PASSED("PASSED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "PracticeProgressStatusEnum",
          listOf("NOT_STARTED", "IN_PROGRESS", "PASSED"),
        )
  }
}
