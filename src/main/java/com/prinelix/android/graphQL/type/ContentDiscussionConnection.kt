/*
 * Exposes the ContentDiscussionConnection ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType when the companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class ContentDiscussionConnection {
  companion object {
    val contentDiscussionConnectionType: ObjectType = ApolloComposeHelpers.buildObjectType("ContentDiscussionConnection")
  }
}
