/*
 * Holds the marketing scope object type, built by the shared helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class MarketingQScope {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MarketingQScope").build()
  }
}
