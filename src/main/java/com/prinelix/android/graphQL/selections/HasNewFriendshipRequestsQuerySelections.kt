/*
 * Describes a query that reads community and, inside it, only hasNewFriendshipRequests.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean

/**
 * As in FriendsQuerySelections and unlike most flags here, hasNewFriendshipRequests is nullable,
 * so a response may carry null for it even though community itself is non-null. communityField is
 * the root.
 */
object HasNewFriendshipRequestsQuerySelections {

    // Field: "hasNewFriendshipRequests"
    private val fieldHasNewFriendshipRequests = CompiledField.Builder("hasNewFriendshipRequests", GraphQLBoolean.type)
        .build()
    // Cache hasNewFriendshipRequestsField
    @JvmField
    val hasNewFriendshipRequestsField: List<CompiledField> = listOf(fieldHasNewFriendshipRequests)

    // Cache community field : CommunityQScope
    @JvmField
    val communityField = listOf(
        CompiledField.Builder(
            "community",
            CommunityQScope.type.notNull()
        )
            .selections(hasNewFriendshipRequestsField)
            .build()
    )
}
