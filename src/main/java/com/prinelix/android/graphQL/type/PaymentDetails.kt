/*
 * Holds the PaymentDetails union type, which is built from its name alone while its four members
 * are only referenced.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class PaymentDetails {
  companion object {
    val type: UnionType = UnionType("PaymentDetails")
  }
}
