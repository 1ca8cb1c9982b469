/*
 * Exposes the ContentDiscussion ObjectType, created once by ApolloComposeHelpers.buildObjectType
 * when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ContentDiscussion {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContentDiscussion").build()
  }
}
