/*
 * Holds the GraphQL object type Phone, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Phone {
  companion object {
    val type: ObjectType = ObjectType.Builder("Phone").build()
  }
}
