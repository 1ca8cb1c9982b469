/*
 * Enumerates the payment gateways a purchase can name, with rawValue strings identical to the
 * constant names, including the mixed-case Checkout.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PurchaseGateway(val rawValue: String) {
  Checkout("Checkout"),
  KNET("KNET"),
  KNET_APPLE_PAY("KNET_APPLE_PAY"),
  APPLE_PAY("APPLE_PAY"),
  GOOGLE_PAY("GOOGLE_PAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema lists five gateways; UNKNOWN__ is omitted.
     */
    val type: EnumType = EnumType(
      name = "PurchaseGateway",
      values = listOf("Checkout", "KNET", "KNET_APPLE_PAY", "APPLE_PAY", "GOOGLE_PAY")
    )
  }
}
