/*
 * Converts PromoBannerContentType to and from JSON strings. Reading is delegated to a
 * function, while writing happens directly in toJson by emitting the rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PromoBannerContentType

object PromoBannerContentType_ResponseAdapter : Adapter<PromoBannerContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PromoBannerContentType,
  ) {
    writer.value(value.rawValue)
  }

    /**
     * Compares the string with each entry's rawValue. An unrecognised string yields UNKNOWN__, so
     * parsing carries on. A JSON null makes the !! assertion throw.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoBannerContentType = reader.nextString()!!.let { rawValue ->
      PromoBannerContentType.entries.find { it.rawValue == rawValue } ?: PromoBannerContentType.UNKNOWN__
    }
}
