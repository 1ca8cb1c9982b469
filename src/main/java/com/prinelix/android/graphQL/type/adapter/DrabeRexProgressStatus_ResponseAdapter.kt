/*
 * Converts DrabeRexProgressStatus to and from raw strings: fromJson matches rawValue, toJson
 * writes rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.DrabeRexProgressStatus

object DrabeRexProgressStatus_ResponseAdapter : Adapter<DrabeRexProgressStatus> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DrabeRexProgressStatus,
  ) {
    writer.value(value.rawValue)
  }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DrabeRexProgressStatus {
      // The string read here must be non-null, or the !! throws NullPointerException.
      val rawValue = reader.nextString()!!
      // The first entry with an equal rawValue is returned, and a string that matches no entry
      // gives UNKNOWN__.
      return DrabeRexProgressStatus.entries.find { it.rawValue == rawValue } ?:
          DrabeRexProgressStatus.UNKNOWN__
    }
}
