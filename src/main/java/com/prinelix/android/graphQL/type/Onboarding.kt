/*
 * Holds the GraphQL object type Onboarding, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Onboarding {
  companion object {
    val type: ObjectType = ObjectType.Builder("Onboarding").build()
  }
}
