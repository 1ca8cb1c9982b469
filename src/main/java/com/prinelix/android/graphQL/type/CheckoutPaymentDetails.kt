/*
 * Holds a single Int constant, defaultValue, which is always zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CheckoutPaymentDetails {
  public val type: ObjectType = ObjectType.Builder(name = "CheckoutPaymentDetails").build()
}
