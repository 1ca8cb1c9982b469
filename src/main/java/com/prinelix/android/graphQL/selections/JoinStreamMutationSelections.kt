/*
 * Builds the compiled selection tree of the JoinStream mutation as nested, immutable lists that
 * the Apollo runtime walks when it parses a response. Each val wraps the lists declared above it,
 * so the tree is built from the leaf up and liveStreamSelections is the root. The object
 * initializes its properties in textual order, so a list has to stay below every list it nests.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LiveStreamJoinPayload
import com.prinelix.android.graphQL.type.LiveStreamMScope

/**
 * Compiled selections of JoinStreamMutation.
 *
 * Shape:
 * ```
 * mutation JoinStream {
 *     liveStream {
 *         join(…) {
 *             __typename
 *             ... on LiveStreamJoinSuccess { meetingNumber, password, signature, token, userName, userEmail }
 *         }
 *     }
 * }
 * ```
 */
object JoinStreamMutationSelections {

    /**
     * These are the six non-null strings read from a successful join. Because they sit inside the
     * success fragment, a join payload with any other __typename yields none of them.
     */
    val joinInputFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "meetingNumber", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "password", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "signature", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "token", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "userName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "userEmail", type = GraphQLString.type.notNull()).build(),
    )

    /**
     * __typename is selected beside the fragment so the parser can tell whether the payload is a
     * LiveStreamJoinSuccess before it applies that type's fields.
     */
    val joinResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LiveStreamJoinSuccess",
            possibleTypes = listOf("LiveStreamJoinSuccess")
        ).selections(joinInputFields).build(),
    )

    /**
     * join is the only field here without notNull, so it may come back null, while liveStream
     * above it is declared non-null.
     */
    val joinSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "join",
            type = LiveStreamJoinPayload.type
        ).arguments(listOf(CompiledArgument.Builder(LiveStreamMScope.join_arg).value(CompiledVariable("input")).build())).selections(joinResultSelections).build(),
    )

    val liveStreamSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "liveStream",
            type = LiveStreamMScope.type.notNull()
        ).selections(joinSelections).build(),
    )
}
