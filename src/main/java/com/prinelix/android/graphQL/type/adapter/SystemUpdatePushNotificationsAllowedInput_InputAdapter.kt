/*
 * Writes the push-notifications-allowed input as GraphQL variables JSON with one required boolean
 * field, flag, inside an object the caller opens and closes.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedInput

object SystemUpdatePushNotificationsAllowedInput_InputAdapter : Adapter<SystemUpdatePushNotificationsAllowedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemUpdatePushNotificationsAllowedInput {
    // error() throws IllegalStateException itself, so this adapter can serialize this type but
    // never parse it.
    throw error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SystemUpdatePushNotificationsAllowedInput) {
    writer.name("flag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
  }
}
