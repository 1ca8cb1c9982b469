/*
 * Builds the CartItemProduct union type after first reading a field from each of four objects: the
 * bundle, course expiration and course interval subscription options, and the pack option.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CartItemProduct {
  val type: UnionType

  init {
    // Touches the member types so their classes are initialized first.
    BundleSubscriptionOption.BundleSubscriptionOptionTypeIndex
    CourseExpirationSubscriptionOption.CourseExpirationSubscriptionOptionTypeIndex
    CourseIntervalSubscriptionOption.CourseIntervalSubscriptionOptionTypeIndex
    // PsgPackOption is reached through its type field rather than an index, so its object type is
    // built before the union.
    PsgPackOption.type
    type = UnionType("CartItemProduct")
  }
}
