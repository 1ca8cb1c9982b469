/*
 * Holds the GraphQL object type DrabeRexProgress, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class DrabeRexProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("DrabeRexProgress").build()
  }
}
