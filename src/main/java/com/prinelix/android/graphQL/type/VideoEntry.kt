/*
 * Exposes a typeIndex of zero, and loading the companion reads ResultEntryInterface.type for a
 * VideoEntry builder.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class VideoEntry {
    companion object {
        val typeIndex: Int = 0

        init {
            ObjectType.Builder("VideoEntry").interfaces(listOf(ResultEntryInterface.type))
        }
    }
}
