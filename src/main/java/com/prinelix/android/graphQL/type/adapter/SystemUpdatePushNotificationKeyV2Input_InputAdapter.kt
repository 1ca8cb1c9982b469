/*
 * Writes the push-notification-key input as GraphQL variables JSON with one required string field,
 * pushNotificationKey. The caller supplies the surrounding object braces.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationKeyV2Input

object SystemUpdatePushNotificationKeyV2Input_InputAdapter : Adapter<SystemUpdatePushNotificationKeyV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemUpdatePushNotificationKeyV2Input {
    // error() throws IllegalStateException itself, so decoding this input type from a response
    // always fails and the adapter is usable only for writing.
    throw error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SystemUpdatePushNotificationKeyV2Input) {
    writer.name("pushNotificationKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushNotificationKey)
  }
}
