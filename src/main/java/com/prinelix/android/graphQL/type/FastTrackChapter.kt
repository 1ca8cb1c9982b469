/*
 * Exposes the object type for a fast track chapter, built by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Chapter in fast track
 */
class FastTrackChapter {
  companion object {
    val type: ObjectType = ObjectType.Builder("FastTrackChapter").build()
  }
}
