/*
 * Builds the compiled selections of the MarkInstructionAsRead mutation, which calls markAsWatched
 * under featureHighlights and reads back only type names. Lists are declared leaf first, each
 * wrapping the one above it, with featureHighlightsSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.FeatureHighlightsMarkAsWatchedPayload
import com.prinelix.android.graphQL.type.FeatureHighlightsMutationsQScope
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Compiled selections of MarkInstructionAsReadMutation.
 *
 * Shape:
 * ```
 * mutation MarkInstructionAsRead {
 *     featureHighlights { markAsWatched(…) {
 *         __typename
 *         ... on FeatureHighlightsMarkAsWatchedSuccess { __typename }
 *     } }
 * }
 * ```
 */
object MarkInstructionAsReadMutationSelections {

    /**
     * Inside the success fragment, this __typename repeats the one read at the payload level. The
     * response tells success apart from other payload types by that name alone.
     */
    val typenameFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    )

    /**
     * When the payload's __typename is not FeatureHighlightsMarkAsWatchedSuccess, the fragment is
     * skipped and the outer __typename is the only data.
     */
    val watchedSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "FeatureHighlightsMarkAsWatchedSuccess",
            possibleTypes = listOf("FeatureHighlightsMarkAsWatchedSuccess")
        ).selections(typenameFields).build(),
    )

    /**
     * markAsWatched is nullable and gets its arguments from the run block. The featureHighlights
     * scope above it is non-null and takes no arguments.
     */
    val markAsWatchedSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "markAsWatched",
            type = FeatureHighlightsMarkAsWatchedPayload.type
        ).arguments(listOf(CompiledArgument.Builder(FeatureHighlightsMutationsQScope.argumentDefinition).build())).selections(watchedSuccessSelections).build(),
    )

    val featureHighlightsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "featureHighlights",
            type = FeatureHighlightsMutationsQScope.type.notNull()
        ).selections(markAsWatchedSelections).build(),
    )
}
