/*
 * Holds the GraphQL object type PracticeCenterV2, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeCenterV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("PracticeCenterV2").build()
  }
}
