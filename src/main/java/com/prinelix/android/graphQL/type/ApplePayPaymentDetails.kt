/*
 * Exposes only a constant type index of zero for the ApplePayPaymentDetails schema type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ApplePayPaymentDetails {
  val type: ObjectType = ObjectType.Builder(name = "ApplePayPaymentDetails").build()
}
