/*
 * Builds the selection tree for the startV2 learning mutation: system { learning { startV2(...) {
 * __typename ... on SystemLearningStartV2Success { __typename } } } }. Lists are declared
 * innermost first, because object properties initialize top to bottom and each list references
 * those above it. The response carries no data beyond type names, so the caller can only learn
 * which payload type came back.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemLearningMScope
import com.prinelix.android.graphQL.type.SystemLearningStartV2Payload
import com.prinelix.android.graphQL.type.SystemMScope

/**
 * GraphQL selections for startV2 learning mutation response
 */
object StartLearningV2MutationSelections {

    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The success fragment again selects only __typename. Both selections have the same response
     * name, so they resolve to a single field in the response.
     */
    val startV2SuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SystemLearningStartV2Success",
            possibleTypes = listOf("SystemLearningStartV2Success")
        ).selections(typenameSelections).build()
    )

    /**
     * startV2 is nullable, while learning and system above it are non-null.
     */
    val startV2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startV2",
            type = SystemLearningStartV2Payload.type
        ).arguments(
            listOf(CompiledArgument.Builder(SystemLearningMScope.argumentDefinition).build())
        ).selections(startV2SuccessSelections).build()
    )

    val learningSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "learning",
            type = SystemLearningMScope.type.notNull()
        ).selections(startV2Selections).build()
    )

    val systemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system",
            type = SystemMScope.type.notNull()
        ).selections(learningSelections).build()
    )
}
