/*
 * Describes, as Apollo compiled selections, the response tree of a mutation that cancels a
 * friendship request: community, then friendshipRequests, then cancel, whose result is a type-name
 * check. Each list holds one field's child selections, and each parent captures a list declared
 * above it. `__root` is the entry point Apollo walks when it reads or writes this result. Object
 * initializers run in declaration order, so child lists must stay above the lists that use them.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCancelPayload
import com.prinelix.android.graphQL.type.CommunityMutationsFriendshipRequestsQScope
import com.prinelix.android.graphQL.type.CommunityMutationsQScope
import com.prinelix.android.graphQL.type.GraphQLString

object CancelFriendshipRequestMutationSelections {
    /**
     * The success branch reads only `__typename`, so the caller learns the outcome from the type
     * name and gets no other data.
     */
    val onCommunityFriendshipRequestsCancelSuccess: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build()
    )

    /**
     * `__typename` is selected beside the fragment so the reader can check it against
     * CommunityFriendshipRequestsCancelSuccess; for any other type name the fragment adds nothing.
     */
    val cancelResult: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "CommunityFriendshipRequestsCancelSuccess",
                listOf("CommunityFriendshipRequestsCancelSuccess")
            )
            .selections(
                selections = onCommunityFriendshipRequestsCancelSuccess
            )
            .build()
    )

    /**
     * The payload type has no notNull, so `cancel` may come back null. Its argument is built from
     * the definition held on CommunityMutationsFriendshipRequestsQScope.
     */
    val friendshipRequests: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "cancel",
                type = CommunityFriendshipRequestsCancelPayload.type
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CommunityMutationsFriendshipRequestsQScope.cancelArgument)
                        .build()
                )
            )
            .selections(
                selections = cancelResult
            )
            .build()
    )

    /**
     * A routing scope with no arguments that only leads down to `cancel`.
     */
    val community: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "friendshipRequests",
                type = CommunityMutationsFriendshipRequestsQScope.type.notNull()
            )
            .selections(
                selections = friendshipRequests
            )
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "community",
                type = CommunityMutationsQScope.type.notNull()
            )
            .selections(
                selections = community
            )
            .build()
    )
}
