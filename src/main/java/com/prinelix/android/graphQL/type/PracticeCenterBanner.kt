/*
 * Holds the GraphQL object type PracticeCenterBanner, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeCenterBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder("PracticeCenterBanner").build()
  }
}
