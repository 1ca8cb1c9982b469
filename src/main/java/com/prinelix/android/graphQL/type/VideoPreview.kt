/*
 * Builds the VideoPreview object type with VideoPreviewInterface as its interface, so that
 * interface's companion loads first. Two argument definitions are created alongside it.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class VideoPreview {
    companion object {
        val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
        val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
        val type: ObjectType = ObjectType.Builder("VideoPreview").interfaces(listOf(VideoPreviewInterface.type)).build()
    }
}
