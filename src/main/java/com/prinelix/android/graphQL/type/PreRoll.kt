/*
 * Holds the GraphQL object type PreRoll, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PreRoll {
  companion object {
    val type: ObjectType = ObjectType.Builder("PreRoll").build()
  }
}
