/*
 * Describes the selection tree for paged friendship requests: community, then friendshipRequests
 * with the CommunityQScope fourthArgument and thirdArgument, then a connection of pageInfo and
 * nodes. Each node selects __typename plus the FriendshipRequestSelections fields under a
 * FriendshipRequest type condition. The shape mirrors FriendsQuerySelections, except that the
 * connection itself is declared non-null here. Every val is built only from vals declared above
 * it, which the top-to-bottom initialization of a Kotlin object requires.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FriendshipRequestSelections
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.FriendshipRequest
import com.prinelix.android.graphQL.type.FriendshipRequestConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PageInfo

/**
 * The arguments are attached in the listed order, fourthArgument before thirdArgument. The nodes
 * type [FriendshipRequest!]! forbids a null list or a null element while still allowing an empty
 * list. __typename is selected next to the fragment so that the fragment's typeCondition and
 * possibleTypes can be matched against each object's runtime type.
 */
object FriendsRequestsQuerySelections {
    // Field: "PageInfo"
    private val fieldEndCursor = CompiledField.Builder("endCursor", GraphQLString.type).build()
    /**
     * hasNextPage and hasPreviousPage are declared non-null Booleans, so pageInfo reports both
     * flags.
     */
    private val fieldHasNextPage = CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    private val fieldHasPreviousPage = CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build()
    /**
     * startCursor and endCursor are nullable Strings, so code that pages with them has to handle a
     * null cursor.
     */
    private val fieldStartCursor = CompiledField.Builder("startCursor", GraphQLString.type).build()

    // Cache pageInfo field selections
    @JvmField
    val pageInfoSelections: List<CompiledField> = listOf(
        fieldEndCursor,
        fieldHasNextPage,
        fieldHasPreviousPage,
        fieldStartCursor
    )

    // Field: "__typename"
    private val fieldTypename = CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build()

    // Fragment : "FriendshipRequest"
    private val fragmentFriendshipRequest = CompiledFragment.Builder(
        typeCondition = "FriendshipRequest",
        possibleTypes = listOf("FriendshipRequest")
    ).selections(FriendshipRequestSelections.friendshipRequestSelections)
        .build()

    // Cache selections list
    @JvmField
    val friendshipRequestSelections: List<CompiledSelection> = listOf(
        fieldTypename,
        fragmentFriendshipRequest
    )

    // Cache field PageInfo
    private val fieldPageInfo = CompiledField.Builder(
        "pageInfo",
        PageInfo.type.notNull()
    ).selections(pageInfoSelections)
        .build()

    // Cache field nodes
    private val fieldNodes = CompiledField.Builder(
        "nodes",
        FriendshipRequest.type.notNull().list().notNull()
    ).selections(friendshipRequestSelections)
        .build()

    // Cache fields selections list : FriendshipRequestConnection
    @JvmField
    val friendshipRequestConnectionSelections: List<CompiledField> = listOf(
        fieldPageInfo,
        fieldNodes
    )

    // Cache friendshipRequests field : CommunityQScope
    @JvmField
    val friendshipRequestsField = listOf(
        CompiledField.Builder(
            "friendshipRequests", FriendshipRequestConnection.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(CommunityQScope.fourthArgument).build(),
            CompiledArgument.Builder(CommunityQScope.thirdArgument).build()
            ))
            .selections(friendshipRequestConnectionSelections)
            .build()
    )

    // Cache community field : CommunityQScope
    @JvmField
    val communityField = listOf(
        CompiledField.Builder(
            "community",
            CommunityQScope.type.notNull()
        ).selections(friendshipRequestsField)
            .build()
    )
}
