/*
 * Holds the StreamManifest object type, which declares that it implements StreamManifestInterface
 * and reads that interface's type first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StreamManifest {
  companion object {
    val type: ObjectType = ObjectType.Builder("StreamManifest")
        .interfaces(listOf(StreamManifestInterface.type))
        .build()
  }
}
