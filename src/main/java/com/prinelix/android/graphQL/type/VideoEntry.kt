/*
 * Exposes a typeIndex of zero, and loading the companion reads ResultEntryInterface.type for a
 * VideoEntry builder.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class VideoEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "VideoEntry").interfaces(listOf(ResultEntryInterface.type)).build()
    }
}
