/*
 * Describes a GraphQL subscription, with no variables, that streams status changes of live stream
 * events, each carrying event, stream and course ids plus a StreamStatusEnum. The client reads the
 * document, name and id from the companion constants and decodes every pushed payload into Data
 * with the adapter returned by a.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LiveStreamStatusUpdateSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.LiveStreamStatusUpdateSubscription_ResponseAdapter
import com.prinelix.android.graphQL.type.StreamStatusEnum

class LiveStreamStatusUpdateSubscription() : Subscription<LiveStreamStatusUpdateSubscription.Data>
    {
  override fun adapter(): ObjectAdapter<Data> = LiveStreamStatusUpdateSubscription_ResponseAdapter.Data.obj(false)

  // The subscription takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = LiveStreamStatusUpdateSubscriptionSelections.statusUpdateSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * An instance has no fields, so all instances are interchangeable: equality depends only on the
   * runtime class, and hashCode uses the class hash to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "020815882059994fa0d69d319327d37898da3fd10da7b9cf0c8837c1ed4a54d2"

    const val OPERATION_DOCUMENT: String =
        "subscription liveStreamStatusUpdate { liveStreamEventStatusUpdate { eventId streamId courseId streamStatus } }"

    const val OPERATION_NAME: String = "liveStreamStatusUpdate"
  }

  data class Data(
    val liveStreamEventStatusUpdate: LiveStreamEventStatusUpdate
  ) : Subscription.Data

  data class LiveStreamEventStatusUpdate(
    val eventId: String,
    val streamId: String,
    val courseId: String,
    val streamStatus: StreamStatusEnum
  )
}
