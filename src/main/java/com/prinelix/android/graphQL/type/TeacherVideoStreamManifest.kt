/*
 * Builds the TeacherVideoStreamManifest object type from a builder configured inside apply with
 * StreamManifestInterface.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class TeacherVideoStreamManifest {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeacherVideoStreamManifest").apply {
      b = listOf(StreamManifestInterface.type)

    }.a()
  }
}
