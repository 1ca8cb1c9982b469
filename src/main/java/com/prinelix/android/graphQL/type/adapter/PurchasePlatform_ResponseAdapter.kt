/*
 * Maps PurchasePlatform to and from its JSON string form. Both fromJson and toJson forward to
 * companion functions. Since those functions are marked @JvmStatic, they can be called statically
 * without constructing the adapter.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PurchasePlatform

object PurchasePlatform_ResponseAdapter : Adapter<PurchasePlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchasePlatform,
  ) = write(writer, customScalarAdapters, value)

    // Picks the entry whose rawValue equals the string read. An unknown string results in
    // UNKNOWN__ instead of an exception. A null token throws at the !! check.
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchasePlatform = reader.nextString()!!.let { rawValue ->
      PurchasePlatform.entries.find { it.rawValue == rawValue } ?: PurchasePlatform.UNKNOWN__
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchasePlatform,
    ) {
      // Emits rawValue, which is the string form that read compares against.
      writer.value(value.rawValue)
    }
}
