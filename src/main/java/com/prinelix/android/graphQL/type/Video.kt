/*
 * Builds the Video object type with ContentBookmarkableInterface, ContentInterface,
 * ContentQuestionableInterface and VideoPreviewInterface as its interfaces, reading each interface
 * type first. Two argument definitions are created beside it.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Video {
    companion object {
        val thumbnailImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thumbnailImageFirst").build()

        val thumbnailImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thumbnailImageSecond").build()

        val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
        val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
        val type: ObjectType = ObjectType.Builder("Video").interfaces(listOf(ContentBookmarkableInterface.type, ContentInterface.type, ContentQuestionableInterface.type, VideoPreviewInterface.type)).build()
    }
}
