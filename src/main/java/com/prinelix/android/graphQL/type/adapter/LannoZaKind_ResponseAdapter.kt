/*
 * Maps LannoZaKind to its raw string and back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LannoZaKind

object LannoZaKind_ResponseAdapter : Adapter<LannoZaKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LannoZaKind {
    val rawValue = reader.nextString()!!
    // A read string that equals an entry's rawValue returns that entry, and any other string
    // returns UNKNOWN__, so the lookup itself never throws on an unknown kind.
    return LannoZaKind.entries.find { it.rawValue == rawValue } ?: LannoZaKind.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LannoZaKind
  ) {
    // The output is the entry's rawValue, mirroring the lookup above.
    writer.value(value.rawValue)
  }
}
