/*
 * Holds the GraphQL object type Payment, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Payment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Payment").build()
  }
}
