/*
 * Describes the selection tree for a paged friends list: community, then friends with
 * CommunityQScope.friendsArgument, whose connection holds pageInfo and a nodes list. Each node
 * carries __typename and the FriendPreviewSelections fields under a FriendPreview type condition.
 * Alongside friends, community also selects hasNewFriendshipRequests. The tree is assembled
 * bottom-up in declaration order, because a Kotlin object initializes its properties top to bottom
 * and a builder that reads a later val would receive null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FriendPreviewSelections
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.FriendPreview
import com.prinelix.android.graphQL.type.FriendPreviewConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PageInfo

/**
 * friendsField holds two sibling fields, and both friends and hasNewFriendshipRequests are
 * declared nullable, so either may be null in a response even though community is required. The
 * nodes field wraps FriendPreview in notNull, list, notNull, which reads as [FriendPreview!]!:
 * neither the list nor any element may be null, though the list may be empty.
 */
object FriendsQuerySelections {
    // Field: "PageInfo"
    private val fieldEndCursor = CompiledField.Builder("endCursor", GraphQLString.type).build()
    /**
     * The two paging flags are declared non-null Booleans, so every pageInfo carries both.
     */
    private val fieldHasNextPage = CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    private val fieldHasPreviousPage = CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build()
    /**
     * Both cursors are nullable Strings, unlike the flags, so endCursor and startCursor may come
     * back null.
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

    // Fragment : "FriendPreview"
    private val fragmentFriendPreview = CompiledFragment.Builder(
        typeCondition = "FriendPreview",
        possibleTypes = listOf("FriendPreview")
    ).selections(FriendPreviewSelections.friendPreviewSelections)
        .build()

    // Cache selections list
    @JvmField
    val friendPreviewSelections: List<CompiledSelection> = listOf(
        fieldTypename,
        fragmentFriendPreview
    )

    // Cache fieldPage : PageInfo
    private val fieldPageInfo = CompiledField.Builder(
        "pageInfo",
        PageInfo.type.notNull()
    ).selections(pageInfoSelections)
        .build()

    // Cache field nodes
    private val fieldNodes = CompiledField.Builder(
        "nodes",
        FriendPreview.type.notNull().list().notNull()
    ).selections(friendPreviewSelections)
        .build()

    // Cache fields selections list : FriendPreviewConnection
    @JvmField
    val friendConnectionSelections: List<CompiledField> = listOf(
        fieldPageInfo,
        fieldNodes
    )

    // Cache friends field : CommunityQScope
    @JvmField
    val friendsField = listOf(
        CompiledField.Builder("friends", FriendPreviewConnection.type)
            .arguments(listOf(CompiledArgument.Builder(CommunityQScope.friendsArgument).build()))
            .selections(friendConnectionSelections)
            .build(), CompiledField.Builder("hasNewFriendshipRequests", GraphQLBoolean.type).build()
    )

    // Cache community field : CommunityQScope
    @JvmField
    val communityField = listOf(
        CompiledField.Builder(
            "community",
            CommunityQScope.type.notNull()
        ).selections(friendsField)
            .build()
    )
}
