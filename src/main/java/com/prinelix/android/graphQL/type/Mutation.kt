/*
 * Declares the class with an empty companion, so it carries no type metadata.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
