/*
 * Describes the UpdateActivityVisibility mutation as a selection tree, with community above
 * friends above updateActivityVisibility. Only __typename is read back from the payload, so the
 * client learns whether the payload object came back, not any of its data. The lists are declared
 * from the payload upward because each one is read while the next initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.prinelix.android.graphQL.type.CommunityFriendsUpdateActivityVisibilityPayload
import com.prinelix.android.graphQL.type.CommunityMutationsFriendsQScope
import com.prinelix.android.graphQL.type.CommunityMutationsQScope
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Selections for mutation `UpdateActivityVisibility`.
 */
object UpdateActivityVisibilityMutationSelections {
  /**
   * The payload selection holds only __typename, so the result carries no other payload field.
   */
  val updateActivityVisibleCommunityFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build()
  )

  /**
   * The payload type has no non-null wrapper, so the mutation can return null here while community
   * and friends stay non-null. Its arguments come from the helper.
   */
  val updateActivityVisibilityFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "updateActivityVisibility",
      type = CommunityFriendsUpdateActivityVisibilityPayload.type
  ).arguments(
      arguments = listOf(CompiledArgument.Builder(CommunityMutationsFriendsQScope.updateActivityVisibilityArgument).build())
  ).selections(
      selections = updateActivityVisibleCommunityFields
  ).build()
  )

  /**
   * The friends mutation scope sits between community and the update call and selects nothing
   * else.
   */
  val friendsFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "friends",
      type = CompiledNotNullType(CommunityMutationsFriendsQScope.type)
  ).selections(
      selections = updateActivityVisibilityFields
  ).build()
  )

  /**
   * This root selection of the mutation resolves the non-null community scope first.
   */
  val communityFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "community",
      type = CompiledNotNullType(CommunityMutationsQScope.type)
  ).selections(
      selections = friendsFields
  ).build()
  )
}
