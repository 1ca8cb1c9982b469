/*
 * Builds the TeacherProfileVideoType object type once through ApolloComposeHelpers when first
 * accessed.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class TeacherProfileVideoType {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "TeacherProfileVideoType"
    )

  }
}
