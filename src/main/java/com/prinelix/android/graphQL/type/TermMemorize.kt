/*
 * Builds the TermMemorize object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class TermMemorize {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "TermMemorize"
    )

  }
}
