/*
 * Exposes only a constant typeIndex of zero in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class VideoGoalEvent {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "VideoGoalEvent").build()
    }
}
