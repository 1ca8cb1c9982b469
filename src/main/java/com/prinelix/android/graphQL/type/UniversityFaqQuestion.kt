/*
 * Builds the UniversityFaqQuestion object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class UniversityFaqQuestion {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "UniversityFaqQuestion"
    )

  }
}
