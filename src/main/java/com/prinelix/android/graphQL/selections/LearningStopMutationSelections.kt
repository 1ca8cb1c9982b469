/*
 * Builds the compiled selections of the LearningStop mutation as four nested single-field lists.
 * They run from typenameSelections at the leaf up to systemSelections at the root, each built from
 * the list declared just above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemLearningMScope
import com.prinelix.android.graphQL.type.SystemLearningStopPayload
import com.prinelix.android.graphQL.type.SystemMScope

/**
 * Compiled selections of LearningStopMutation.
 *
 * Shape:
 * ```
 * mutation LearningStop {
 *     system { learning { stop { __typename } } }
 * }
 * ```
 *
 * `stop` selects only `__typename`.
 */
object LearningStopMutationSelections {

    val typenameSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    )

    /**
     * stop is the one nullable level and takes no arguments here. Its result carries only a type
     * name, so a caller learns which payload type came back and nothing more.
     */
    val stopSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "stop",
            type = SystemLearningStopPayload.type
        ).selections(typenameSelections).build(),
    )

    val learningSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "learning",
            type = SystemLearningMScope.type.notNull()
        ).selections(stopSelections).build(),
    )

    val systemSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "system",
            type = SystemMScope.type.notNull()
        ).selections(learningSelections).build(),
    )
}
