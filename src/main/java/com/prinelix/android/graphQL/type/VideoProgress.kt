/*
 * Holds the VideoProgress object type, built once through the shared helper on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class VideoProgress {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "VideoProgress").build()
    }
}
