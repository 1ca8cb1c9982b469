/*
 * Maps progress status to schema strings, where COMPLETED is the only listed value and UNKNOWN__
 * stays outside the EnumType list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class DrabeRexProgressStatus(
  val rawValue: String
) {
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "DrabeRexProgressStatus",
          listOf("COMPLETED")
        )
  }
}
