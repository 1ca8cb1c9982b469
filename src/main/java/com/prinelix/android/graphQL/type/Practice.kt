/*
 * Holds the GraphQL object type Practice, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Practice {
  companion object {
    val type: ObjectType = ObjectType.Builder("Practice").build()
  }
}
