/*
 * Holds the GraphQL object type PhysicalLannoZa, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PhysicalLannoZa {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhysicalLannoZa").build()
  }
}
