/*
 * Maps order states to schema strings, with four server values in the EnumType list and UNKNOWN__
 * kept outside it.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class OrderStatus(
  val rawValue: String
) {
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "OrderStatus",
          listOf("PENDING", "SUCCESS", "FAILED", "REJECTED"),
        )
  }
}
