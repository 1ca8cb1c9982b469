/*
 * Converts PushNotification values to and from JSON strings. The lookup happens inline in
 * fromJson, with no companion object involved.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PushNotification

object PushNotification_ResponseAdapter : Adapter<PushNotification> {
  /**
   * Returns the entry whose rawValue equals the string read, or UNKNOWN__ if no entry matches. A
   * JSON null throws at !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotification = reader.nextString()!!.let { rawValue ->
    PushNotification.entries.find { it.rawValue == rawValue } ?: PushNotification.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PushNotification,
  ) {
    writer.value(value.rawValue)
  }
}
