/*
 * Stateless singleton that reads a NotificationStatusEnum from the raw string the server sends and
 * writes an entry back as its rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.NotificationStatusEnum

object NotificationStatusEnum_ResponseAdapter : Adapter<NotificationStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationStatusEnum {
    // The result of nextString must be non-null, because a null makes the !! throw
    // NullPointerException.
    val rawValue = reader.nextString()!!
    // Exact rawValue equality picks the entry, and any other string becomes UNKNOWN__.
    return NotificationStatusEnum.entries.find { it.rawValue == rawValue } ?:
        NotificationStatusEnum.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      NotificationStatusEnum) {
    writer.value(value.rawValue)
  }
}
