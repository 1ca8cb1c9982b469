/*
 * Builds the CartItemProduct union type after first reading a field from each of four objects: the
 * bundle, course expiration and course interval subscription options, and the pack option.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CartItemProduct {
  val type: UnionType = UnionType("CartItemProduct")
}
