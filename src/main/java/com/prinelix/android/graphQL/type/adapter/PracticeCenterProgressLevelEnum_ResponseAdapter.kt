/*
 * Maps PracticeCenterProgressLevelEnum to and from its JSON string. The instance fromJson and
 * toJson methods pass straight through to the object's read and write. Those two are marked
 * @JvmStatic, so they can be called as static methods without creating an adapter instance.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum

object PracticeCenterProgressLevelEnum_ResponseAdapter : Adapter<PracticeCenterProgressLevelEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PracticeCenterProgressLevelEnum,
  ) = write(writer, customScalarAdapters, value)

    // Searches the entries in order for a matching rawValue. An unmatched string becomes
    // UNKNOWN__, so a value the enum lacks still parses. A null token fails at !!.
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterProgressLevelEnum = reader.nextString()!!.let { rawValue ->
      PracticeCenterProgressLevelEnum.entries.find { it.rawValue == rawValue } ?: PracticeCenterProgressLevelEnum.UNKNOWN__
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeCenterProgressLevelEnum,
    ) {
      // Emits the rawValue, which is the same string form that read matches against.
      writer.value(value.rawValue)
    }
}
