/*
 * Builds, once when the object is first initialized, the Apollo selection tree for a query that
 * reads community, then friend with CommunityQScope.friendArgument, then the friend's __typename
 * plus the FriendSelections fields under a Friend type condition. Each val is built only from vals
 * declared above it, so reordering them would hand a builder a null reference during
 * initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FriendSelections
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.Friend
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Only friendSelections, friendField and communityField are public, and communityField is the
 * root. The friend field is declared non-null, so its type reads as Friend!.
 */
object FriendQuerySelections {
    // Field: "__typename"
    private val fieldTypename = CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build()

    // Fragment : "FriendSelections"
    private val fragmentFriend = CompiledFragment.Builder(
        typeCondition = "Friend",
        possibleTypes = listOf("Friend")
    ).selections(FriendSelections.friendSelections)
        .build()

    // Cache selections list
    @JvmField
    val friendSelections: List<CompiledSelection> = listOf(
        fieldTypename,
        fragmentFriend
    )

    // Cache friend field : CommunityQScope
    @JvmField
    val friendField: List<CompiledField> = listOf(
        CompiledField.Builder(
            "friend",
            Friend.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(CommunityQScope.friendArgument)
            .value(CompiledVariable(CommunityQScope.friendArgument.name)).build()))
            .selections(friendSelections)
            .build()
    )

    // Cache community field : CommunityQScope
    @JvmField
    val communityField = listOf(
        CompiledField.Builder(
            "community",
            CommunityQScope.type.notNull()
        ).selections(friendField)
            .build()
    )
}
