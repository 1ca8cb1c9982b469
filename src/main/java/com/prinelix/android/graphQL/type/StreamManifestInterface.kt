/*
 * Holds the interface type that StoryStreamManifest and StreamManifest both declare they
 * implement.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class StreamManifestInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("StreamManifestInterface").build()
  }
}
