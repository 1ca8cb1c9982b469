/*
 * Writes a PushNotificationSettingsInput as GraphQL input fields. Reading this type is rejected,
 * because it is only sent to the server.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PushNotificationSettingsInput

object PushNotificationSettingsInput_InputAdapter : Adapter<PushNotificationSettingsInput> {
  /**
   * This always throws, because input objects are written into requests and never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationSettingsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PushNotificationSettingsInput,
  ) {
    // Only name/value pairs are written, so the caller must have opened the enclosing object. The
    // field order is active, then type.
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("type")
    // The type field is written as its enum rawValue string rather than through a separate
    // adapter.
    writer.value(value.type.rawValue)
  }
}
