/*
 * Builds the SystemQScope object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class SystemQScope {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "SystemQScope"
    )

  }
}
