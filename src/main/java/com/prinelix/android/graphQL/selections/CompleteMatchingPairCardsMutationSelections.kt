/*
 * Describes the mutation that completes a memo card game: course, then memoCard, then
 * completeMemoGame. The result is read only for its type name. The success type condition adds
 * nothing beyond `__typename`, so callers tell success from other outcomes by that name alone.
 * Child lists are declared before the parents that capture them, since object initializers run in
 * declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseMemoCardCompleteMemoGamePayload
import com.prinelix.android.graphQL.type.CourseMemoCardMScope
import com.prinelix.android.graphQL.type.GraphQLString

object CompleteMatchingPairCardsMutationSelections {
    /**
     * The success branch selects only `__typename`, so no success data reaches the caller.
     */
    val onCourseMemoCardCompleteMemoGameSuccess: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build()
    )

    /**
     * Any payload type other than CourseMemoCardCompleteMemoGameSuccess produces only the
     * typename.
     */
    val completeMemoGame_result: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "CourseMemoCardCompleteMemoGameSuccess",
                listOf("CourseMemoCardCompleteMemoGameSuccess")
            )
            .selections(
                selections = onCourseMemoCardCompleteMemoGameSuccess
            )
            .build(),
    )

    /**
     * `completeMemoGame` is nullable and takes the argument defined on CourseMemoCardMScope.
     */
    val memoCard: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "completeMemoGame",
                type = CourseMemoCardCompleteMemoGamePayload.type
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CourseMemoCardMScope.completeMemoGameArgument)
                        .build()
                )
            )
            .selections(
                selections = completeMemoGame_result
            )
            .build()
    )

    /**
     * A routing scope with no arguments.
     */
    val course: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "memoCard",
                type = CourseMemoCardMScope.type.notNull()
            )
            .selections(
                selections = memoCard
            )
            .build()
    )

    /**
     * Entry point: the mutation's root field `course` of CourseMScope.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            )
            .selections(
                selections = course
            )
            .build()
    )
}
