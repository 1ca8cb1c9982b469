/*
 * Builds the ThumbnailsSprite object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

class ThumbnailsSprite {
  companion object {
    val objectType = ApolloComposeHelpers.buildObjectType(
        "ThumbnailsSprite"
    )

  }
}
