/*
 * Names the two PsgPackOption kinds; UNKNOWN__ has a rawValue but stays out of the schema values
 * list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PsgPackOptionKind(val rawValue: String) {
  SOLVED("SOLVED"),
  UNSOLVED("UNSOLVED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PsgPackOptionKind",
      values = listOf("SOLVED", "UNSOLVED")
    )
  }
}
