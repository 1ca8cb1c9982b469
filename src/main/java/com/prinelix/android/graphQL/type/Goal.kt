/*
 * Holds the object type named Goal, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class Goal {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("Goal")
  }
}
