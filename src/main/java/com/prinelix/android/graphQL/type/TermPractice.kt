/*
 * Builds the TermPractice object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class TermPractice {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "TermPractice"
    )

  }
}
