/*
 * Describes what is fetched for a reference to a video: whether it may be shown, a seconds value,
 * a description and a preview of the video itself. The init block builds from the inside out.
 * First comes the src leaf, then the preview's id, name, duration and thumbnail, and last the
 * top-level list that nests the preview, so each list exists before the one that embeds it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.VideoPreview

object VideoReferenceSelections {
    val videoReferenceFields: List<CompiledField>

    val sourceFields: List<CompiledField>
    val videoFields: List<CompiledField>

    init {
        sourceFields = listOf(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            ).build()
        )

        // thumbnailImage is requested with two arguments defined on VideoPreview, listed
        // secondArgument before firstArgument, and only its src is selected through sourceFields.
        videoFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = GraphQLInt.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "thumbnailImage",
                type = OptimizedImage.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        VideoPreview.secondArgument
                    ).build(),
                    CompiledArgument.Builder(
                        VideoPreview.firstArgument
                    ).build()
                )
            ).selections(
                sourceFields
            ).build(),
        )

        // description is built through ApolloComposeHelpers.buildCompiledField with a type given
        // without notNull(), so it is the one field in this list not marked non-null. videoPreview
        // is non-null and carries videoFields as its nested selection.
        videoReferenceFields = listOf(
            CompiledField.Builder(
                name = "canShowVideo",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "seconds",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "videoPreview",
                type = VideoPreview.type.notNull()
            ).selections(
                videoFields
            ).build(),
        )
    }
}
