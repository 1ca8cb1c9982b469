/*
 * Builds the SystemUserQScope object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class SystemUserQScope {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "SystemUserQScope"
    )

  }
}
