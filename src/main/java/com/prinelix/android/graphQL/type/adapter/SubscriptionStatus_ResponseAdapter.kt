/*
 * Reads and writes SubscriptionStatus as its raw string.
 */
package com.prinelix.android.graphQL.type.adapter

import app.rive.ConstraintLayoutFactory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SubscriptionStatus

class SubscriptionStatus_ResponseAdapter : Adapter<SubscriptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionStatus {
    val rawValue = ConstraintLayoutFactory.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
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
    writer.d(value.rawValue)
  }
}
