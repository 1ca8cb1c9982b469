/*
 * Converts the JSON payload of the stories-updated subscription to and from
 * StoriesUpdatedSubscription.Data. Data reads the single storiesUpdated object by delegating to
 * StoriesUpdated, which reads updatedAt into a java.time.LocalDateTime through
 * localDateTimeAdapter. Both fields are required. Each adapter handles only the keys inside its
 * object, while the obj(false) wrapper supplies the braces of the nested object.
 */
package com.prinelix.android.graphQL.adapter

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StoriesUpdatedSubscription
import java.time.LocalDateTime

object StoriesUpdatedSubscription_ResponseAdapter {
  object Data : Adapter<StoriesUpdatedSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoriesUpdatedSubscription.Data {
      var _storiesUpdated: StoriesUpdatedSubscription.StoriesUpdated? = null
       
      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop; a repeated key overwrites the earlier value.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _storiesUpdated = StoriesUpdated.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error, so a payload without storiesUpdated never yields a Data.
      if (_storiesUpdated == null) missingField(reader, "storiesUpdated")
      return StoriesUpdatedSubscription.Data(
        storiesUpdated = _storiesUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoriesUpdatedSubscription.Data) {
      writer.name("storiesUpdated")
      StoriesUpdated.obj(false).toJson(writer, customScalarAdapters, value.storiesUpdated)
    }

    /**
     * The order of this list sets the branch numbers in the when above: "storiesUpdated" is index
     * 0.
     */
    val RESPONSE_NAMES = listOf("storiesUpdated")
  }

  object StoriesUpdated : Adapter<StoriesUpdatedSubscription.StoriesUpdated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoriesUpdatedSubscription.StoriesUpdated {
      var _updatedAt: LocalDateTime? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_updatedAt == null) missingField(reader, "updatedAt")
      return StoriesUpdatedSubscription.StoriesUpdated(
        updatedAt = _updatedAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoriesUpdatedSubscription.StoriesUpdated) {
      writer.name("updatedAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }

    val RESPONSE_NAMES = listOf("updatedAt")
  }
}
