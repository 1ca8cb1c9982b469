/*
 * Builds the Term object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Term {
  companion object {
    val type = ObjectType.Builder(name = "Term").build()

  }
}
