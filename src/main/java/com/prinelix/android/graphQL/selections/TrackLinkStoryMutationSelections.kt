/*
 * Describes the result of a mutation that walks home, stories and trackLinkClicked. Only
 * __typename is read back from the payload, so the response carries no other data. Lists are
 * declared leaf first, because each is handed to the field above it while the object initializes
 * in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeMScope
import com.prinelix.android.graphQL.type.HomeStoriesMScope
import com.prinelix.android.graphQL.type.HomeStoriesTrackLinkClickedPayload

object TrackLinkStoryMutationSelections {
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build()
    )
    /**
     * The payload type of trackLinkClicked has no notNull, so this mutation result may be null.
     * When the payload is present, only __typename is read from it.
     */
    val trackLinkClickedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "trackLinkClicked", type = HomeStoriesTrackLinkClickedPayload.type
        ).apply {
            CompiledArgument.Builder(HomeStoriesMScope.trackLinkClickedArgument)
            arguments(listOf(CompiledArgument.Builder(HomeStoriesMScope.trackLinkClickedArgument).value(CompiledVariable("input")).build()))
            selections(typenameSelections)
        }.build()
    )
    val storiesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stories", type = HomeStoriesMScope.type.notNull()
        ).apply {
            selections(trackLinkClickedSelections)
        }.build()
    )
    /**
     * This is the root of the mutation's tree, and both home and stories are non-null scopes.
     */
    val homeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home", type = HomeMScope.type.notNull()
        ).apply {
            selections(storiesSelections)
        }.build()
    )
}
