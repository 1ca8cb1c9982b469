/*
 * Holds the OrderItemProduct union type, which is built from its name alone while its three
 * members are only referenced.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class OrderItemProduct {
  companion object {
    val type: UnionType = UnionType("OrderItemProduct")
  }
}
