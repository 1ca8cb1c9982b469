/*
 * Holds a single Int constant, defaultValue, which is always zero.
 */
package com.prinelix.android.graphQL.type

object CheckoutPaymentDetails {
  public val defaultValue: Int = 0
}
