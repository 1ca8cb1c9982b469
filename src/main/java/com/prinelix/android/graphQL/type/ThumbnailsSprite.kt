/*
 * Builds the ThumbnailsSprite object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ThumbnailsSprite {
  companion object {
    val type = ObjectType.Builder(name = "ThumbnailsSprite").build()

  }
}
