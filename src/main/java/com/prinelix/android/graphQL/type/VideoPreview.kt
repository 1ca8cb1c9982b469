/*
 * Builds the VideoPreview object type with VideoPreviewInterface as its interface, so that
 * interface's companion loads first. Two argument definitions are created alongside it.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class VideoPreview {
    companion object {
        val thumbnailImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thumbnailImageFirst").build()

        val thumbnailImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thumbnailImageSecond").build()

        val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
        val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
        val type: ObjectType = ObjectType.Builder("VideoPreview").interfaces(listOf(VideoPreviewInterface.type)).build()
    }
}
