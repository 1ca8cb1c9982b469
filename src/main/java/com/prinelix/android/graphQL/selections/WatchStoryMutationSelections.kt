/*
 * Builds the selection tree for a mutation that records a story as watched, going from home to
 * stories to trackWatched. The result is read only for __typename, so callers learn which payload
 * type came back but receive no other data. Leaf lists are declared first because the object's
 * initializers run in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeMScope
import com.prinelix.android.graphQL.type.HomeStoriesMScope
import com.prinelix.android.graphQL.type.HomeStoriesTrackWatchedPayload

object WatchStoryMutationSelections {
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        )

    /**
     * trackWatched is nullable, unlike home and stories, so a null payload is accepted and
     * typenameSelections is then not applied.
     */
    val trackWatchedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackWatched", HomeStoriesTrackWatchedPayload.type).apply {
            CompiledArgument.Builder(HomeStoriesMScope.fourthArgumentDefinition)
            arguments(listOf(CompiledArgument.Builder(HomeStoriesMScope.fourthArgumentDefinition).build()))
            selections(typenameSelections)
        }.build()
        )

    val storiesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("stories", HomeStoriesMScope.type.notNull()).apply {
            selections(
                    trackWatchedSelections
                    )
        }.build()
        )

    val homeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("home", HomeMScope.type.notNull()).apply {
            selections(
                    storiesSelections
                    )
        }.build()
        )
}
