/*
 * Builds the compiled selections of the LiveStreamStatusUpdate subscription. Its single root field
 * holds an object with four non-null values, so every parsed event has an event id, a stream id, a
 * course id and a status.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.LiveStreamEventStatusUpdateSubscriptionPayload
import com.prinelix.android.graphQL.type.StreamStatusEnum

/**
 * Compiled selections of LiveStreamStatusUpdateSubscription.
 *
 * Shape:
 * ```
 * subscription LiveStreamStatusUpdate {
 *     liveStreamEventStatusUpdate {
 *         eventId, streamId, courseId, streamStatus
 *     }
 * }
 * ```
 *
 * `streamStatus` is a `StreamStatusEnum` value.
 */
object LiveStreamStatusUpdateSubscriptionSelections {

    /**
     * streamStatus is parsed as a StreamStatusEnum. The three ids are GraphQL IDs, and none of the
     * four fields has nested selections.
     */
    val statusUpdateFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "eventId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "streamId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "courseId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "streamStatus", type = StreamStatusEnum.type.notNull()).build(),
    )

    /**
     * The root field takes no arguments here and is declared non-null.
     */
    val statusUpdateSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "liveStreamEventStatusUpdate",
            type = LiveStreamEventStatusUpdateSubscriptionPayload.type.notNull()
        ).selections(statusUpdateFields).build(),
    )
}
