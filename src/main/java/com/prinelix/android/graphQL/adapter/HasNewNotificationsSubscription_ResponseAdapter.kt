/*
 * Converts the JSON payload of a subscription into typed objects and back. Data reads the single
 * hasNewNotifications object and passes that object to HasNewNotifications, which reads the
 * newNotificationsExists boolean. toJson writes the same two levels in the same order. Both
 * adapters are stateless objects, so one instance serves every call.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HasNewNotificationsSubscription

class HasNewNotificationsSubscription_ResponseAdapter {

  object Data : Adapter<HasNewNotificationsSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("hasNewNotifications")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasNewNotificationsSubscription.Data {
      var _hasNewNotifications: HasNewNotificationsSubscription.HasNewNotifications? = null
      loop@while (true) {
        // selectName gives the index of the next matching key in RESPONSE_NAMES, so 0 means
        // hasNewNotifications. Any other result ends the loop, and if the key repeats, the last
        // value read wins.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the nested adapter so that it reads the whole JSON object found under
          // this key.
          0 -> _hasNewNotifications =
              HasNewNotifications.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField never returns, so the constructor below is reached only when a value was
      // parsed.
      if (_hasNewNotifications == null) {
        missingField(reader, "hasNewNotifications")
      }
      return HasNewNotificationsSubscription.Data(
        hasNewNotifications = _hasNewNotifications
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HasNewNotificationsSubscription.Data
    ) {
      writer.name("hasNewNotifications")
      // The key is written first, and the nested adapter then writes its object as that key's
      // value.
      HasNewNotifications.obj(false).toJson(writer, customScalarAdapters, value.hasNewNotifications)
    }
  }

  object HasNewNotifications : Adapter<HasNewNotificationsSubscription.HasNewNotifications> {
    val RESPONSE_NAMES: List<String> = listOf("newNotificationsExists")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasNewNotificationsSubscription.HasNewNotifications {
      var _newNotificationsExists: Boolean? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _newNotificationsExists = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_newNotificationsExists == null) {
        missingField(reader, "newNotificationsExists")
      }
      return HasNewNotificationsSubscription.HasNewNotifications(
        newNotificationsExists = _newNotificationsExists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HasNewNotificationsSubscription.HasNewNotifications
    ) {
      writer.name("newNotificationsExists")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newNotificationsExists)
    }
  }
}
