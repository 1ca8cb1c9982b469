/*
 * Represents the JoinStream GraphQL mutation, which sends one LiveStreamJoinInput and reads back
 * meeting details when the join result is a LiveStreamJoinSuccess. The input is its only state,
 * and because this is a data class, two mutations are equal exactly when their inputs are equal.
 * b() writes that input under the key input, matching the $input variable declared in
 * OPERATION_DOCUMENT. The response then comes back through the adapter from a() as Data,
 * LiveStream, Join and OnLiveStreamJoinSuccess in turn.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.JoinStreamMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.JoinStreamMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.LiveStreamJoinInput
import com.prinelix.android.graphQL.type.adapter.LiveStreamJoinInput_InputAdapter

data class JoinStreamMutation(
    val input: LiveStreamJoinInput
) : Mutation<JoinStreamMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> =
        JoinStreamMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("input")
        LiveStreamJoinInput_InputAdapter.obj(false)
                .toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String =
        "fe67249771fc107758cc5e5452de06650939d4c710109e8899f8eab43aa79355"

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = JoinStreamMutationSelections.liveStreamSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    data class Data(
        val liveStream: LiveStream
    ) : Mutation.Data

    data class LiveStream(
        val join: Join?
    )

    /**
     * The document asks for the success fields only through the inline fragment on
     * LiveStreamJoinSuccess, so onLiveStreamJoinSuccess is nullable; for any other result type,
     * __typename is the only field left to inspect, and join itself may also be null.
     */
    data class Join(
        val __typename: String,
        val onLiveStreamJoinSuccess: OnLiveStreamJoinSuccess?
    )

    data class OnLiveStreamJoinSuccess(
        val meetingNumber: String,
        val password: String,
        val signature: String,
        val token: String,
        val userName: String,
        val userEmail: String
    ) {
        override fun toString(): String = buildString {
            append("OnLiveStreamJoinSuccess(")
            append("meetingNumber=").append(meetingNumber).append(", ")
            append("password=").append(password).append(", ")
            append("signature=").append(signature).append(", ")
            append("token=").append(token).append(", ")
            append("userName=").append(userName).append(", ")
            append("userEmail=").append(userEmail)
            append(")")
        }
    }

    companion object {
        const val OPERATION_DOCUMENT: String =
            "mutation JoinStream(\$input: LiveStreamJoinInput!) { liveStream { join(input: \$input) { __typename ... on LiveStreamJoinSuccess { meetingNumber password signature token userName userEmail } } } }"
        const val OPERATION_NAME: String = "JoinStream"
    }
}
