/*
 * Reads and writes SubscriptionStatus as its raw string.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SubscriptionStatus

object SubscriptionStatus_ResponseAdapter : Adapter<SubscriptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionStatus {
    val rawValue = reader.nextString()!!
    // Searches the entries for a rawValue equal to the read string. With no match the result is
    // UNKNOWN__, so a status this enum lacks does not cause an exception in the lookup.
    return SubscriptionStatus.entries.find { it.rawValue == rawValue } ?:
        SubscriptionStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionStatus
  ) {
    // Hands rawValue, the string that fromJson matches on, to writer.d.
    writer.value(value.rawValue)
  }
}
