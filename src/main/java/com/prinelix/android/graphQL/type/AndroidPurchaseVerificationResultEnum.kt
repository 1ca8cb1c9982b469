/*
 * Lists the outcomes the server can report when it verifies an Android purchase. UNKNOWN__ is kept
 * out of the schema value list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class AndroidPurchaseVerificationResultEnum(
  val rawValue: String,
) {
  OK("OK"),
  INVALID_TRANSACTION("INVALID_TRANSACTION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AndroidPurchaseVerificationResultEnum", listOf("OK",
        "INVALID_TRANSACTION"))
  }
}
