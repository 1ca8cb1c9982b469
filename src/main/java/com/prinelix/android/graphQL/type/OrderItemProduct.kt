/*
 * Holds the OrderItemProduct union type, which is built from its name alone while its three
 * members are only referenced.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class OrderItemProduct {
  companion object {
    val type: UnionType

    init {
      // Touch the member types so their classes are initialised first
      CourseBundleSubscriptionOrderItem.type
      CourseSubscriptionOrderItem.type
      PsgPackOptionOrderItem.type
      // Assigned last, so any read of type finds the member classes already set up.
      type = UnionType("OrderItemProduct")
    }
  }
}
