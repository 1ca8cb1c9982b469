/*
 * Builds the SystemUserQScope object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class SystemUserQScope {
  companion object {
    val type = ObjectType.Builder(name = "SystemUserQScope").build()

  }
}
