/*
 * Builds the Term object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class Term {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "Term"
    )

  }
}
