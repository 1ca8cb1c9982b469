/*
 * Holds the GraphQL object type Pill, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Pill {
  companion object {
    val type: ObjectType = ObjectType.Builder("Pill").build()
  }
}
