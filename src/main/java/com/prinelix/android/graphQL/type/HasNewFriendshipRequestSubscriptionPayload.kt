/*
 * Holds the HasNewFriendshipRequestSubscriptionPayload object type, which the shared helper builds
 * once on first companion access.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class HasNewFriendshipRequestSubscriptionPayload {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("HasNewFriendshipRequestSubscriptionPayload")
  }
}
