/*
 * Builds the TermMemorize object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class TermMemorize {
  companion object {
    val type = ObjectType.Builder(name = "TermMemorize").build()

  }
}
