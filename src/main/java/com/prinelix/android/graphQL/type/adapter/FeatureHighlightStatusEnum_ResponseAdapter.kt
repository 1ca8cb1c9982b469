/*
 * Maps FeatureHighlightStatusEnum to and from its raw JSON string. Reading searches the entries
 * for a matching rawValue, and writing emits the value's rawValue, so known statuses round-trip
 * unchanged.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum

object FeatureHighlightStatusEnum_ResponseAdapter : Adapter<FeatureHighlightStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureHighlightStatusEnum {
    val rawValue = reader.nextString()
    // When no entry matches, the result is UNKNOWN__, so a status missing from the enum still
    // parses.
    return FeatureHighlightStatusEnum.entries.find { it.rawValue == rawValue } ?:
        FeatureHighlightStatusEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureHighlightStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
