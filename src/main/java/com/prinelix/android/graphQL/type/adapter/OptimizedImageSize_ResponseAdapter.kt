/*
 * Maps OptimizedImageSize to and from raw GraphQL strings. fromJson resolves the string by
 * scanning entries for an equal rawValue and defaults to UNKNOWN__; toJson writes rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.OptimizedImageSize

object OptimizedImageSize_ResponseAdapter : Adapter<OptimizedImageSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptimizedImageSize {
    val rawValue = reader.nextString()!!
    // Equality is exact, so any size string not listed among the entries becomes UNKNOWN__.
    return OptimizedImageSize.entries.find { it.rawValue == rawValue } ?:
        OptimizedImageSize.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      OptimizedImageSize) {
    writer.value(value.rawValue)
  }
}
