/*
 * Maps PsgPackOptionKind to and from its JSON string. fromJson relies on the
 * read, and toJson writes the rawValue inline.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PsgPackOptionKind

object PsgPackOptionKind_ResponseAdapter : Adapter<PsgPackOptionKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PsgPackOptionKind,
  ) {
    writer.value(value.rawValue)
  }

    /**
     * Returns the entry whose rawValue matches the string read. When no entry matches, it returns
     * UNKNOWN__ instead of raising an error. A null token throws at !!.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PsgPackOptionKind = reader.nextString()!!.let { rawValue ->
      PsgPackOptionKind.entries.find { it.rawValue == rawValue } ?: PsgPackOptionKind.UNKNOWN__
    }
}
