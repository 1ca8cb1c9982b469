/*
 * Builds the GraphQL mutation that changes a user's friends-activity visibility, with the classes
 * its response is parsed into. The caller passes a CommunityFriendsUpdateActivityVisibilityInput.
 * b serializes it under the single variable input, and the Mutation methods supply the name,
 * document, id and response adapter. The response nests as Data, Community, Friends and
 * UpdateActivityVisibility, and only __typename comes back from the change itself. Equality and
 * hashing follow field values throughout.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdateActivityVisibilityMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UpdateActivityVisibilityMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CommunityFriendsUpdateActivityVisibilityInput
import com.prinelix.android.graphQL.type.adapter.CommunityFriendsUpdateActivityVisibilityInput_InputAdapter

public class UpdateActivityVisibilityMutation(
  public val input: CommunityFriendsUpdateActivityVisibilityInput,
) : Mutation<UpdateActivityVisibilityMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = UpdateActivityVisibilityMutationSelections.communityFields)
  .build()

  override fun name(): String = "UpdateActivityVisibility"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> =
      UpdateActivityVisibilityMutation_ResponseAdapter.Data.obj()

  /**
   * The input object is written through its generated input adapter, wrapped by obj() so it is
   * emitted as a JSON object under the name input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CommunityFriendsUpdateActivityVisibilityInput_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateActivityVisibilityMutation) return false
    // Two mutations are equal exactly when their inputs are equal, and hashCode uses the same
    // input.
    if (this.input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UpdateActivityVisibilityMutation(input=$input)"

  class Data(public val community: Community) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateActivityVisibilityMutation.Data) return false
      if (this.community != other.community) return false
      return true
    }

    override fun hashCode(): Int = community.hashCode()

    override fun toString(): String = "Data(community=$community)"
  }

  public class Community(
    public val friends: Friends,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateActivityVisibilityMutation.Community) return false
      if (this.friends != other.friends) return false
      return true
    }

    override fun hashCode(): Int = friends.hashCode()

    override fun toString(): String = "Community(friends=$friends)"
  }

  /**
   * updateActivityVisibility is nullable, so a response with a null result still parses into
   * Friends.
   */
  public class Friends(
    public val updateActivityVisibility: UpdateActivityVisibility?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateActivityVisibilityMutation.Friends) return false
      if (this.updateActivityVisibility != other.updateActivityVisibility) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so a Friends with no result hashes
     * to 0.
     */
    override fun hashCode(): Int = updateActivityVisibility.hashCode()

    override fun toString(): String = "Friends(updateActivityVisibility=$updateActivityVisibility)"
  }

  /**
   * Only __typename is selected on the result, so this object shows which type came back and
   * carries no other data.
   */
  public class UpdateActivityVisibility(
    public val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateActivityVisibilityMutation.UpdateActivityVisibility) return false
      if (this.__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String = "UpdateActivityVisibility(__typename=$__typename)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "7676f9d353e89e3b74962dc555dc489dcaccd16f6e91a283564b37e88a3191a4"

    /**
     * The document selects nothing but __typename on the result, and it uses no fragments.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateActivityVisibility(${'$'}input: CommunityFriendsUpdateActivityVisibilityInput!) { community { friends { updateActivityVisibility(input: ${'$'}input) { __typename } } } }"
  }
}
