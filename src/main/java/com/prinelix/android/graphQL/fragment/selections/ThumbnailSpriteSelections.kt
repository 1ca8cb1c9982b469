/*
 * Declares the scalar fields fetched for a thumbnail sprite sheet: the image urls, interval,
 * per-thumbnail height and width, and how many thumbnails run along each axis. TvVideoSelections
 * wraps this list in a ThumbnailsSprite fragment.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString

object ThumbnailSpriteSelections {
    /**
     * urls nests CompiledGraphQL.a inside two CompiledGraphQL.b calls, so it is the only field
     * here with a nested type. The five numeric fields all use GraphQLInt.
     */
    val spriteFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "urls",
                type = GraphQLString.type.notNull().list().notNull(),
            ).build(),
            CompiledField.Builder(
                name = "interval",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "thumbnailHeight",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "thumbnailWidth",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "thumbnailsCountX",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "thumbnailsCountY",
                type = GraphQLInt.type.notNull()
            ).build(),
        )
}
