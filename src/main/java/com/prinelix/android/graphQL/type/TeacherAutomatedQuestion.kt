/*
 * Builds the TeacherAutomatedQuestion object type once through ApolloComposeHelpers when first
 * accessed.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class TeacherAutomatedQuestion {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "TeacherAutomatedQuestion"
    )

  }
}
