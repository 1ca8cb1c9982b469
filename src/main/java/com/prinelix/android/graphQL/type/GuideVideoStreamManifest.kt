/*
 * Builds the GuideVideoStreamManifest object type with StreamManifestInterface as its only
 * interface, which loads that type first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class GuideVideoStreamManifest {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GuideVideoStreamManifest")
          .interfaces(listOf(StreamManifestInterface.type))
          .build()
  }
}
