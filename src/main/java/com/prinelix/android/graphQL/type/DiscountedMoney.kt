/*
 * Exposes the DiscountedMoney object type, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class DiscountedMoney {
  companion object {
    val type: ObjectType = ObjectType.Builder("DiscountedMoney").build()
  }
}
