/*
 * Tracks whether a question is STARTED or COMPLETED; UNKNOWN__ carries a rawValue but is absent
 * from the schema values.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuestionProgressStatus(val rawValue: String) {
  STARTED("STARTED"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "QuestionProgressStatus",
      values = listOf("STARTED", "COMPLETED")
    )
  }
}
