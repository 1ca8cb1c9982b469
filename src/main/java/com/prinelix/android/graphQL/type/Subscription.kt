/*
 * Declares a class with an empty companion object and no members.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Subscription").build()
  }
}
