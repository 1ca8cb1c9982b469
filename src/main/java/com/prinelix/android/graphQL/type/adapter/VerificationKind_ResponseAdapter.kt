/*
 * Reads a verification kind from a response string and writes it back as the same raw string.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.VerificationKind

object VerificationKind_ResponseAdapter : Adapter<VerificationKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationKind {
    val rawValue = reader.nextString()!!
    // For example, a string that equals no entry's rawValue, including one that differs only in
    // case, yields UNKNOWN__. A JSON null throws NullPointerException at !!.
    return VerificationKind.entries.find { it.rawValue == rawValue } ?: VerificationKind.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerificationKind,
  ) {
    writer.value(value.rawValue)
  }
}
