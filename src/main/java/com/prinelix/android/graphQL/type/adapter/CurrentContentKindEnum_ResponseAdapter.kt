/*
 * Maps CurrentContentKindEnum to and from its raw JSON string. Reading matches the string against
 * each entry's rawValue, and writing emits rawValue back, so the two directions agree for every
 * known entry.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CurrentContentKindEnum

object CurrentContentKindEnum_ResponseAdapter : Adapter<CurrentContentKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentContentKindEnum {
    val rawValue = reader.nextString()
    // An unmatched string, for example a kind added on the server later, becomes UNKNOWN__ instead
    // of throwing.
    return CurrentContentKindEnum.entries.find { it.rawValue == rawValue } ?: CurrentContentKindEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentContentKindEnum,
  ) {
    writer.value(value.rawValue)
  }
}
