/*
 * Builds the VideoStreamManifest object type with StreamManifestInterface as its interface,
 * reading that interface type first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class VideoStreamManifest {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("VideoStreamManifest").interfaces(listOf(StreamManifestInterface.type)).build()
    }
}
