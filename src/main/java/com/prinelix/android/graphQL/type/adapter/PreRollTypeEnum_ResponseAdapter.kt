package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PreRollTypeEnum

object PreRollTypeEnum_ResponseAdapter : Adapter<PreRollTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreRollTypeEnum,
  ) = write(writer, customScalarAdapters, value)

    // Finds the first entry whose rawValue equals the string read. If no entry matches, it falls
    // back to UNKNOWN__ rather than throwing. A null value throws at the !! check.
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreRollTypeEnum = reader.nextString()!!.let { rawValue ->
      PreRollTypeEnum.entries.find { it.rawValue == rawValue } ?: PreRollTypeEnum.UNKNOWN__
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreRollTypeEnum,
    ) {
      // Output is the entry's rawValue, which is the string that read compares against.
      writer.value(value.rawValue)
    }
}
