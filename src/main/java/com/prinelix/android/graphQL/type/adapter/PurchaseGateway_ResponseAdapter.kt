/*
 * Converts PurchaseGateway values to and from JSON strings. The interface methods delegate to the
 * companion read and write functions. Because those are @JvmStatic, other code can call them
 * directly as statics without an instance of this adapter.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PurchaseGateway

object PurchaseGateway_ResponseAdapter : Adapter<PurchaseGateway> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseGateway,
  ) = write(writer, customScalarAdapters, value)

    // Looks through the entries for a rawValue equal to the string read, returning the first
    // match. Any other string becomes UNKNOWN__. A JSON null fails at the !! assertion.
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseGateway = reader.nextString()!!.let { rawValue ->
      PurchaseGateway.entries.find { it.rawValue == rawValue } ?: PurchaseGateway.UNKNOWN__
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchaseGateway,
    ) {
      // Writes the rawValue, using the same string that read matches against.
      writer.value(value.rawValue)
    }
}
