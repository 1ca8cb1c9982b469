/*
 * Builds the Apollo compiled selection tree for the mutation that accepts a friendship request,
 * describing which fields the response reads back. The tree is built bottom-up: each list nests
 * lists declared above it, ending at communityField, which wraps friendshipRequests, which wraps
 * accept. Kotlin initializes object properties in declaration order, so a list must come after
 * every list it references or it would capture null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FriendSelections
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsAcceptPayload
import com.prinelix.android.graphQL.type.CommunityMutationsFriendshipRequestsQScope
import com.prinelix.android.graphQL.type.CommunityMutationsQScope
import com.prinelix.android.graphQL.type.Friend
import com.prinelix.android.graphQL.type.GraphQLString

public object AcceptFriendshipRequestMutationSelections {
  public val typenameSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the Friend fragment so each response object can be matched
   * against possibleTypes before the FriendSelections fields are read.
   */
  public val friendSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Friend",
      possibleTypes = listOf("Friend")
    ).selections(
      selections = FriendSelections.friendSelections
    ).build()
  )

  /**
   * friend is declared non-null and is read only inside the AlreadyFriendProblem branch, together
   * with an optional message.
   */
  public val alreadyFriendSelections: List<CompiledField> = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "friend",
      type = Friend.type.notNull()
    ).selections(
      selections = friendSelections
    ).build()
  )

  /**
   * The returned __typename decides which fragment applies: a
   * CommunityFriendshipRequestsAcceptSuccess reads nothing beyond its typename, while an
   * AlreadyFriendProblem also reads message and friend.
   */
  public val acceptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CommunityFriendshipRequestsAcceptSuccess",
      possibleTypes = listOf("CommunityFriendshipRequestsAcceptSuccess")
    ).selections(
      selections = typenameSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AlreadyFriendProblem",
      possibleTypes = listOf("AlreadyFriendProblem")
    ).selections(
      selections = alreadyFriendSelections
    ).build()
  )

  /**
   * accept is not marked notNull, unlike the enclosing scopes, so a null payload is allowed at
   * this level.
   */
  public val acceptField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accept",
      type = CommunityFriendshipRequestsAcceptPayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CommunityMutationsFriendshipRequestsQScope.acceptArgument).value(CompiledVariable("input")).build())
    ).selections(
      selections = acceptSelections
    ).build()
  )

  public val friendshipRequestsField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "friendshipRequests",
      type = CommunityMutationsFriendshipRequestsQScope.type.notNull()
    ).selections(
      selections = acceptField
    ).build()
  )

  /**
   * Outermost list of the tree, from which every other selection in this object is reached.
   */
  public val communityField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "community",
      type = CommunityMutationsQScope.type.notNull()
    ).selections(
      selections = friendshipRequestsField
    ).build()
  )
}
