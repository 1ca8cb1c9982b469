/*
 * Holds the PaymentDetails union type, which is built from its name alone while its four members
 * are only referenced.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class PaymentDetails {
  companion object {
    val type: UnionType

    init {
      // Touch the member types so their classes are initialised first
      ApplePayPaymentDetails.type
      CheckoutPaymentDetails.type
      GooglePayPaymentDetails.type
      CyraLioDetails.type
      // Assigned last, so any read of type finds the member classes already set up.
      type = UnionType("PaymentDetails")
    }
  }
}
