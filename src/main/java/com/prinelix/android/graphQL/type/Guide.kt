/*
 * Holds the object type named Guide, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class Guide {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("Guide")
  }
}
