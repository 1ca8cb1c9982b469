/*
 * Exposes only a constant type index of zero for the ApplePayPaymentDetails schema type.
 */
package com.prinelix.android.graphQL.type

object ApplePayPaymentDetails {
  val ApplePayPaymentDetailsTypeIndex: Int = 0
}
