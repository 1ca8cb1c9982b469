/*
 * Builds the Apollo selection tree for the mutation that sends a friendship request, nested as
 * community, friendshipRequests, create. The create payload is split by __typename into a success
 * branch and four problem branches. Only the AlreadyFriendProblem branch returns an existing
 * friend object. Each list is declared before the lists that embed it. Each val holds the field
 * one level above its own name, for example community holds the friendshipRequests field.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FriendSelections
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCreatePayload
import com.prinelix.android.graphQL.type.CommunityMutationsFriendshipRequestsQScope
import com.prinelix.android.graphQL.type.CommunityMutationsQScope
import com.prinelix.android.graphQL.type.Friend
import com.prinelix.android.graphQL.type.GraphQLString

object CreateFriendshipRequestMutationSelections {


    /**
     * Success branch selection. It repeats __typename, which is already read at the create level,
     * so a success response carries no data beyond its type name.
     */
    val __onCommunityFriendshipRequestsCreateSuccess = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections inside the friend object: __typename, plus the FriendSelections fields applied
     * only when the runtime type is Friend.
     */
    val __friendshipRequestsCreate = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Friend",
            possibleTypes = listOf("Friend")
        ).selections(FriendSelections.friendSelections).build()
    )
    /**
     * Used for AlreadyFriendProblem. It reads a nullable message and a non-null friend, so a
     * response of that type without friend fails to parse.
     */
    val friendshipRequestsCreate = listOf(
        CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "friend",
            type = Friend.type.notNull()
        ).selections(__friendshipRequestsCreate).build()
    )

    /**
     * Message-only selection for HasIncomingFriendshipRequestProblem. It has the same content as
     * the next two lists but is a separate instance, so editing one problem branch does not change
     * the others.
     */
    val friendshipRequestsCreate2 = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Message-only selection for HasOutgoingFriendshipRequestProblem.
     */
    val friendshipRequestsCreate3 = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Message-only selection for RequestLimitExceededProblem.
     */
    val friendshipRequestsCreate4 = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * All branches of the create payload. For example, __typename "RequestLimitExceededProblem"
     * matches only the last fragment, so just its message is read. "AlreadyFriendProblem" reads
     * message and friend. A type not listed here yields only __typename.
     */
    val create = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CommunityFriendshipRequestsCreateSuccess",
            possibleTypes = listOf("CommunityFriendshipRequestsCreateSuccess")
        ).selections(__onCommunityFriendshipRequestsCreateSuccess).build(),
        CompiledFragment.Builder(
            typeCondition = "AlreadyFriendProblem",
            possibleTypes = listOf("AlreadyFriendProblem")
        ).selections(friendshipRequestsCreate).build(),
        CompiledFragment.Builder(
            typeCondition = "HasIncomingFriendshipRequestProblem",
            possibleTypes = listOf("HasIncomingFriendshipRequestProblem")
        ).selections(friendshipRequestsCreate2).build(),
        CompiledFragment.Builder(
            typeCondition = "HasOutgoingFriendshipRequestProblem",
            possibleTypes = listOf("HasOutgoingFriendshipRequestProblem")
        ).selections(friendshipRequestsCreate3).build(),
        CompiledFragment.Builder(
            typeCondition = "RequestLimitExceededProblem",
            possibleTypes = listOf("RequestLimitExceededProblem")
        ).selections(friendshipRequestsCreate4).build()
    )

    /**
     * The create field takes arguments and has a nullable payload type, so the whole result may be
     * null even when the scopes above it are present.
     */
    val friendshipRequests = listOf(
        CompiledField.Builder(
            name = "create",
            type = CommunityFriendshipRequestsCreatePayload.type
        ).arguments(
            run {
                CompiledArgument.Builder(CommunityMutationsFriendshipRequestsQScope.createArgument)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CommunityMutationsFriendshipRequestsQScope.createArgument).value(CompiledVariable("input")).build())
            }
        ).selections(create).build()
    )

    /**
     * Holds the non-null friendshipRequests scope field, which wraps create.
     */
    val community = listOf(
        CompiledField.Builder(
            name = "friendshipRequests",
            type = CommunityMutationsFriendshipRequestsQScope.type.notNull()
        ).selections(friendshipRequests).build()
    )
    /**
     * Root selection, read from the response as community.friendshipRequests.create.
     */
    val rootCommunity = listOf(
        CompiledField.Builder(
            name = "community",
            type = CommunityMutationsQScope.type.notNull()
        ).selections(community).build()
    )
}
