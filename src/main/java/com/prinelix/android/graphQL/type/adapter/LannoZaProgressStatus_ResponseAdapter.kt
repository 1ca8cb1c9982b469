/*
 * Converts LannoZaProgressStatus between the enum and its raw string in GraphQL JSON.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LannoZaProgressStatus

object LannoZaProgressStatus_ResponseAdapter : Adapter<LannoZaProgressStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LannoZaProgressStatus {
    val rawValue = reader.nextString()!!
    // An exact match on rawValue picks the status, and an unexpected string becomes UNKNOWN__.
    // Code that reads the result should handle that entry alongside the known progress states.
    return LannoZaProgressStatus.entries.find { it.rawValue == rawValue } ?:
        LannoZaProgressStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LannoZaProgressStatus
  ) {
    // Only rawValue is passed to writer.d.
    writer.value(value.rawValue)
  }
}
