/*
 * The TeacherVideoStreamManifest object type, which implements StreamManifestInterface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class TeacherVideoStreamManifest {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeacherVideoStreamManifest").interfaces(listOf(StreamManifestInterface.type)).build()
  }
}
