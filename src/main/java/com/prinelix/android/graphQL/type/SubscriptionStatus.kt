/*
 * Maps subscription states to raw strings and declares the matching schema enum type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class SubscriptionStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out here, so the enum type lists only ACTIVE and EXPIRED.
     */
    val type = EnumType("SubscriptionStatus", listOf("ACTIVE", "EXPIRED"))
  }
}
