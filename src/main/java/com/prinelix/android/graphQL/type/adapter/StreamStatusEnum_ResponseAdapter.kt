/*
 * Converts StreamStatusEnum to and from raw strings through one shared object that has no fields.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StreamStatusEnum

object StreamStatusEnum_ResponseAdapter : Adapter<StreamStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StreamStatusEnum {
    val rawValue = reader.nextString()!!
    // find returns the first entry whose rawValue equals the string. The elvis operator replaces
    // the null from a miss with UNKNOWN__.
    return StreamStatusEnum.entries.find { it.rawValue == rawValue } ?:
        StreamStatusEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreamStatusEnum
  ) {
    // Hands the entry's rawValue to writer.d unchanged.
    writer.value(value.rawValue)
  }
}
