/*
 * Builds the SystemQScope object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class SystemQScope {
  companion object {
    val type = ObjectType.Builder(name = "SystemQScope").build()

  }
}
