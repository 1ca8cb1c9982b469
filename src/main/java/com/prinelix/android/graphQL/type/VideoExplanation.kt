/*
 * The VideoExplanation object type, a member of its union.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class VideoExplanation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "VideoExplanation").build()
    }
}
