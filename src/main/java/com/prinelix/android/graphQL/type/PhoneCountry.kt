/*
 * Holds the GraphQL object type PhoneCountry, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PhoneCountry {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhoneCountry").build()
  }
}
