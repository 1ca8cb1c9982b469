/*
 * Describes a GraphQL mutation that removes a friend through the community friends field.
 * serializeVariables writes the one input variable, and the reply decodes into Data, Community and
 * Friends down to Remove, which reports only the __typename of the result.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.RemoveFriendMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.RemoveFriendMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CommunityFriendsRemoveInput
import com.prinelix.android.graphQL.type.adapter.CommunityFriendsRemoveInput_InputAdapter

data class RemoveFriendMutation(
  val input: CommunityFriendsRemoveInput
) : Mutation<RemoveFriendMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = RemoveFriendMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = RemoveFriendMutation_ResponseAdapter.Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The key written on the line above must match the $input variable declared in
    // OPERATION_DOCUMENT.
    CommunityFriendsRemoveInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val community: Community
  ) : Mutation.Data

  data class Community(
    val friends: Friends
  )

  data class Friends(
    /**
     * Remove Friend
     */
    val remove: Remove?
  )

  /**
   * Only __typename is selected, so the caller learns which result type the server chose but gets
   * no other data. A null remove on Friends means no result object was returned.
   */
  data class Remove(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b1dca809785580d4fc377441dbdf08529757e22ea5da03eddac423338a29ebdc"

    const val OPERATION_DOCUMENT: String =
        "mutation RemoveFriend(${'$'}input: CommunityFriendsRemoveInput!) { community { friends { remove(input: ${'$'}input) { __typename } } } }"

    const val OPERATION_NAME: String = "RemoveFriend"
  }
}
