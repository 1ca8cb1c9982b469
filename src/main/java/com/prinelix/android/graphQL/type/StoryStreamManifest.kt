/*
 * Holds the StoryStreamManifest object type, which declares StreamManifestInterface; reading that
 * interface's type initializes it first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoryStreamManifest {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoryStreamManifest")
        .interfaces(listOf(StreamManifestInterface.type))
        .build()
  }
}
