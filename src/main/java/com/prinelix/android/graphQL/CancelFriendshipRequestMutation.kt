/*
 * Describes a GraphQL mutation that cancels a community friendship request, for use with the
 * Apollo Kotlin runtime. The runtime reads the operation text, name and id from the companion
 * constants. It writes the single input variable through serializeVariables and parses the reply
 * with the generated response adapter into the nested Data, Community, FriendshipRequests and
 * Cancel classes. Equality and hashing depend only on input, so two instances with equal inputs
 * count as the same operation.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CancelFriendshipRequestMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CancelFriendshipRequestMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCancelInput
import com.prinelix.android.graphQL.type.adapter.CommunityFriendshipRequestsCancelInput_InputAdapter

public class CancelFriendshipRequestMutation(
  public val input: CommunityFriendshipRequestsCancelInput,
) : Mutation<CancelFriendshipRequestMutation.Data> {

	override fun adapter(): ObjectAdapter<Data> = CancelFriendshipRequestMutation_ResponseAdapter.Data.obj()

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun rootField(): CompiledField = CompiledField.Builder(

	  name = "data",

	  type = com.prinelix.android.graphQL.type.Mutation.type

	)

	.selections(selections = CancelFriendshipRequestMutationSelections.__root)

	.build()


	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("input")
		// The input object is written as a nested JSON object under the key "input", which fills
		// the $input variable declared in OPERATION_DOCUMENT.
		CommunityFriendshipRequestsCancelInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value = input)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other::class != this::class) return false

		other as CancelFriendshipRequestMutation

		if (input != other.input) return false

		return true
	}

	override fun hashCode(): Int = input.hashCode()

	override fun toString(): String = "CancelFriendshipRequestMutation(input=$input)"

	public data class Data(
		public val community: Community,
	) : Mutation.Data

	public data class Community(
		public val friendshipRequests: FriendshipRequests,
	)

	public data class FriendshipRequests(
		public val cancel: Cancel?,
	)

	/**
	 * The cancel field is nullable, so a response may carry no result at all. When it is present,
	 * __typename tells which result type came back.
	 */
	public data class Cancel(
		public val __typename: String,
		public val onCommunityFriendshipRequestsCancelSuccess: OnCommunityFriendshipRequestsCancelSuccess?,
	)

	public data class OnCommunityFriendshipRequestsCancelSuccess(
		public val __typename: String,
	)

	public companion object {
	 	public const val OPERATION_ID: String =
			"faac2e2935c9d037a209201516970af617257b793b8190d4df76f6abd7b0c3c7"

	 	public val OPERATION_DOCUMENT: String =
	    	"mutation CancelFriendshipRequest(\$input: CommunityFriendshipRequestsCancelInput!) { community { friendshipRequests { cancel(input: \$input) { __typename ... on CommunityFriendshipRequestsCancelSuccess { __typename } } } } }"

		public val OPERATION_NAME: String =
			"CancelFriendshipRequest"
	}
}
