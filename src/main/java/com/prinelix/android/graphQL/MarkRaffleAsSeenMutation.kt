/*
 * Defines a GraphQL mutation with no variables that asks the server to mark a daily-goals
 * notification as read, and models the nested response as data classes. The response is parsed
 * through MarkRaffleAsSeenMutation_ResponseAdapter.Data, which a() supplies, and the operation id,
 * document and name come from the companion constants. Since there is no state, every instance
 * behaves the same.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MarkRaffleAsSeenMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.MarkRaffleAsSeenMutation_ResponseAdapter

class MarkRaffleAsSeenMutation : Mutation<MarkRaffleAsSeenMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "33e66e6afbb3b214c199eb89ceee1544ed4b66294cced23e7635d31b6ca20d4f"

        const val OPERATION_DOCUMENT: String =
                "mutation MarkRaffleAsSeen { dailyGoals { markNotificationAsRead { __typename ... on DailyGoalsMarkNotificationAsReadSuccess { __typename } } } }"

        const val OPERATION_NAME: String = "MarkRaffleAsSeen"
    }

    override fun adapter(): ObjectAdapter<Data>
        = MarkRaffleAsSeenMutation_ResponseAdapter.Data.obj(false)

    // The mutation has no variables to serialize.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun id(): String
        = OPERATION_ID

    override fun document(): String
        = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = MarkRaffleAsSeenMutationSelections.dailyGoalsSelections)
    .build()


    override fun name(): String
        = OPERATION_NAME

    /**
     * With no constructor properties, equality depends on the class alone, so all instances are
     * equal and share one hash code.
     */
    override fun hashCode(): Int
        = this::class.hashCode()

    override fun equals(other: Any?): Boolean
        = other != null && this::class == other::class

    data class Data(
        val dailyGoals: DailyGoals
    ) : Mutation.Data

    data class DailyGoals(
        val markNotificationAsRead: MarkNotificationAsRead?
    )

    /**
     * The nullable field mirrors the inline fragment on DailyGoalsMarkNotificationAsReadSuccess in
     * the document, and __typename names the concrete type returned, so callers can tell a success
     * from other outcomes.
     */
    data class MarkNotificationAsRead(
        val __typename: String,
        val onDailyGoalsMarkNotificationAsReadSuccess: OnDailyGoalsMarkNotificationAsReadSuccess?
    )

    data class OnDailyGoalsMarkNotificationAsReadSuccess(
        val __typename: String
    ) {
        override fun toString(): String
            = "OnDailyGoalsMarkNotificationAsReadSuccess(__typename=$__typename)"
    }
}
