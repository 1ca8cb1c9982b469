/*
 * Compiled selections for the remove-friend mutation, nesting community, friends and remove, with
 * only __typename requested from the remove payload. The lists are declared innermost first
 * because __root and the friends level read the lists above them while the object initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CommunityFriendsRemovePayload
import com.prinelix.android.graphQL.type.CommunityMutationsFriendsQScope
import com.prinelix.android.graphQL.type.CommunityMutationsQScope
import com.prinelix.android.graphQL.type.GraphQLString

object RemoveFriendMutationSelections {
    @JvmField
    val remove_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build())

    /**
     * remove is nullable and carries arguments, while community and friends above it are required,
     * so a null payload still matches this shape.
     */
    @JvmField
    val friends_selections = listOf(CompiledField.Builder(name = "remove",
        type =
            CommunityFriendsRemovePayload.type).arguments(listOf(CompiledArgument.Builder(CommunityMutationsFriendsQScope.argument).build())).selections(remove_selections).build())

    @JvmField
    val community_selections = listOf(CompiledField.Builder(name = "friends",
        type =
    CommunityMutationsFriendsQScope.type.notNull()).selections(friends_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "community", type =
    CommunityMutationsQScope.type.notNull()).selections(community_selections).build())
}
