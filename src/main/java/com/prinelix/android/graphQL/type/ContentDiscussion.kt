/*
 * Exposes the ContentDiscussion ObjectType, created once by ApolloComposeHelpers.buildObjectType
 * when the companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class ContentDiscussion {
  companion object {
    val contentDiscussionType: ObjectType = ApolloComposeHelpers.buildObjectType("ContentDiscussion")
  }
}
