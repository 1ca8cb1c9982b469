/*
 * Holds the HasNewFriendshipRequestSubscriptionPayload object type, which the shared helper builds
 * once on first companion access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HasNewFriendshipRequestSubscriptionPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "HasNewFriendshipRequestSubscriptionPayload").build()
  }
}
