/*
 * Builds the TextQuestion object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class TextQuestion {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "TextQuestion"
    )

  }
}
