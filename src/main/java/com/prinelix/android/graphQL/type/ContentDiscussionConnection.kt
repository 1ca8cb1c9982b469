/*
 * Exposes the ContentDiscussionConnection ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ContentDiscussionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContentDiscussionConnection").build()
  }
}
