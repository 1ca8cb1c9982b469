/*
 * Describes the fields read for an offline material preview. drabeRexFields is the root,
 * with a required thumbnail and an optional progress object. The thumbnail's src is fetched with
 * two arguments from DrabeRex. Progress is read through a fragment keyed on __typename that
 * delegates to DrabeRexProgressSelections. The thumbnail and progress lists are declared
 * first because the root list embeds them while the object initializes.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.DrabeRex
import com.prinelix.android.graphQL.type.DrabeRexProgress
import com.prinelix.android.graphQL.type.OptimizedImage

object ContentPreviewDrabeRexSelections {
    /**
     * Single required src string read inside the thumbnail image.
     */
    @JvmField
    val srcFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * When __typename is "DrabeRexProgress", the only possible type, the progress fields
     * from DrabeRexProgressSelections are read.
     */
    @JvmField
    val progressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DrabeRexProgress",
            possibleTypes = listOf("DrabeRexProgress")
        ).selections(DrabeRexProgressSelections.progressSelections)
            .build()
    )

    /**
     * progress has no notNull wrapper, so it may be null. id, name, thumbnailImage and the pages
     * count are required.
     */
    @JvmField
    val drabeRexFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "thumbnailImage",
            type = OptimizedImage.type.notNull()
        ).selections(srcFields)
            .arguments(listOf(
                CompiledArgument.Builder(DrabeRex.secondArgument).build(),
                CompiledArgument.Builder(DrabeRex.firstArgument).build()
            ))
            .build(),
        CompiledField.Builder(
            name = "progress",
            type = DrabeRexProgress.type
        ).selections(progressSelections)
            .build(),
        CompiledField.Builder(
            name = "pages",
            type = GraphQLInt.type.notNull()
        ).build()
    )
}
