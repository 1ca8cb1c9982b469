/*
 * Converts SpecialOfferKindEnum to and from its raw string in GraphQL JSON, one string per value.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SpecialOfferKindEnum

object SpecialOfferKindEnum_ResponseAdapter : Adapter<SpecialOfferKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SpecialOfferKindEnum {
    val rawValue = reader.nextString()!!
    // The match on rawValue is exact and case-sensitive, and the first matching entry wins. Any
    // unmatched string becomes UNKNOWN__ rather than an error.
    return SpecialOfferKindEnum.entries.find { it.rawValue == rawValue } ?: SpecialOfferKindEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpecialOfferKindEnum
  ) {
    // Only rawValue is handed to writer.d, so a decoded entry yields the string it was matched
    // from.
    writer.value(value.rawValue)
  }
}
