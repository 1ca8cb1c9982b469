/*
 * Declares the root Query type with an empty companion and no members.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
