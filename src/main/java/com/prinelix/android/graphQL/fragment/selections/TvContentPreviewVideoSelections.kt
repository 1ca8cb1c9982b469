/*
 * Describes the fields fetched for a video in a TV content preview: id, name, duration, a
 * thumbnail image source and the viewer's progress. previewVideoFields is the root.
 * previewSrcSelections and videoProgressSelections are its child lists, declared first so they are
 * already built when the root list initializes. Progress fields come from the shared
 * VideoProgressSelections.fields through a VideoProgress fragment.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Video
import com.prinelix.android.graphQL.type.VideoProgress

object TvContentPreviewVideoSelections {
    /**
     * Only src is taken from the OptimizedImage that thumbnailImage returns.
     */
    val previewSrcSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Same __typename plus VideoProgress fragment shape as TvVideoSelections.progressSelections;
     * both point at VideoProgressSelections.fields.
     */
    val videoProgressSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoProgress",
                possibleTypes = listOf(
                    "VideoProgress"
                ),
            ).selections(
                selections = VideoProgressSelections.fields,
            ).build(),
        )

    /**
     * thumbnailImage carries two compiled arguments built from Video.secondArgument and
     * Video.firstArgument, listed in that order. Their names and values are defined on Video, so
     * this list only references them.
     */
    val previewVideoFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "thumbnailImage",
                type = OptimizedImage.type.notNull(),
            ).arguments(
                arguments = listOf(
                    CompiledArgument.Builder(Video.secondArgument).build(),
                    CompiledArgument.Builder(Video.firstArgument).build(),
                ),
            ).selections(
                selections = previewSrcSelections,
            ).build(),
            CompiledField.Builder(
                name = "progress",
                type = VideoProgress.type,
            ).selections(
                selections = videoProgressSelections,
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = GraphQLInt.type.notNull(),
            ).build(),
        )
}
