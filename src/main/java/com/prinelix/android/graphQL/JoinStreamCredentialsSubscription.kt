/*
 * Defines a GraphQL subscription with no variables; each response delivers a stream id, a token
 * and an email under userJoinStreamCredentials. a() returns the adapter built from the response
 * adapter's Data, b() writes nothing to the writer, and c(), d() and name() return fixed strings,
 * the last two taken from the companion constants. Instances carry no state, so equality and
 * hashing go by class alone.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.JoinStreamCredentialsSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.JoinStreamCredentialsSubscription_ResponseAdapter

class JoinStreamCredentialsSubscription() : Subscription<JoinStreamCredentialsSubscription.Data> {
    override fun adapter(): ObjectAdapter<Data> =
        JoinStreamCredentialsSubscription_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    }

    override fun id(): String =
        "5701bd166f803b1cc657b2b98b6ece75232ee2f099c7e3fd0c870be29b271d63"

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Subscription.type
    )
    .selections(selections = JoinStreamCredentialsSubscriptionSelections.subscriptionField)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val userJoinStreamCredentials: UserJoinStreamCredentials
    ) : Subscription.Data

    data class UserJoinStreamCredentials(
        val streamId: String,
        val token: String,
        val email: String
    ) {
        /**
         * Builds the same text a data class would by default, with fields in declaration order,
         * for example streamId s1, token t and email e give UserJoinStreamCredentials(streamId=s1,
         * token=t, email=e).
         */
        override fun toString(): String = buildString {
            append("UserJoinStreamCredentials(")
            append("streamId=").append(streamId).append(", ")
            append("token=").append(token).append(", ")
            append("email=").append(email)
            append(")")
        }
    }

    companion object {
        const val OPERATION_DOCUMENT: String =
            "subscription joinStreamCredentials { userJoinStreamCredentials { streamId token email } }"
        const val OPERATION_NAME: String = "joinStreamCredentials"
    }
}
