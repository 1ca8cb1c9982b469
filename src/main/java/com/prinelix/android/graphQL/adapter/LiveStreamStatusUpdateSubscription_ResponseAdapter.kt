/*
 * Parses and writes the payload of the live stream status subscription. Data wraps a single
 * liveStreamEventStatusUpdate object, which carries three string identifiers and a stream status
 * enum. Data hands that nested object to LiveStreamEventStatusUpdate through obj(false), which
 * consumes the object's braces without buffering, since nothing here rewinds. Every field is
 * required, so an absent one makes parsing throw through missingField.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LiveStreamStatusUpdateSubscription
import com.prinelix.android.graphQL.type.StreamStatusEnum
import com.prinelix.android.graphQL.type.adapter.StreamStatusEnum_ResponseAdapter

object LiveStreamStatusUpdateSubscription_ResponseAdapter {
  object Data : Adapter<LiveStreamStatusUpdateSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("liveStreamEventStatusUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveStreamStatusUpdateSubscription.Data {
      var _liveStreamEventStatusUpdate: LiveStreamStatusUpdateSubscription.LiveStreamEventStatusUpdate? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _liveStreamEventStatusUpdate = LiveStreamEventStatusUpdate.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so a payload without the update object throws instead
      // of producing Data.
      return LiveStreamStatusUpdateSubscription.Data(
        liveStreamEventStatusUpdate = _liveStreamEventStatusUpdate ?: missingField(reader, "liveStreamEventStatusUpdate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LiveStreamStatusUpdateSubscription.Data
    ) {
      writer.name("liveStreamEventStatusUpdate")
      LiveStreamEventStatusUpdate.obj(false).toJson(writer, customScalarAdapters, value.liveStreamEventStatusUpdate)
    }
  }

  object LiveStreamEventStatusUpdate : Adapter<LiveStreamStatusUpdateSubscription.LiveStreamEventStatusUpdate> {
    /**
     * The order fixes the indices in the when below: eventId 0, streamId 1, courseId 2,
     * streamStatus 3. Reordering this list without the branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("eventId", "streamId", "courseId", "streamStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveStreamStatusUpdateSubscription.LiveStreamEventStatusUpdate {
      var _eventId: String? = null
      var _streamId: String? = null
      var _courseId: String? = null
      var _streamStatus: StreamStatusEnum? = null

      // Fields can arrive in any order, and each is stored by its index; a field that appears
      // twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _courseId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status is read through StreamStatusEnum_ResponseAdapter, which returns a
          // StreamStatusEnum.
          3 -> _streamStatus = StreamStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked in declaration order, so when several are absent, the first one
      // reported is the earliest in the order eventId, streamId, courseId, streamStatus.
      return LiveStreamStatusUpdateSubscription.LiveStreamEventStatusUpdate(
        eventId = _eventId ?: missingField(reader, "eventId"),
        streamId = _streamId ?: missingField(reader, "streamId"),
        courseId = _courseId ?: missingField(reader, "courseId"),
        streamStatus = _streamStatus ?: missingField(reader, "streamStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LiveStreamStatusUpdateSubscription.LiveStreamEventStatusUpdate
    ) {
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("streamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("courseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
      writer.name("streamStatus")
      // The enum is written as its rawValue string directly, not through the adapter that fromJson
      // uses.
      writer.value(value.streamStatus.rawValue)
    }
  }
}
