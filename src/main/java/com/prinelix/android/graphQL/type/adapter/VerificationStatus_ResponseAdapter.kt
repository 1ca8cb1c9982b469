/*
 * Converts verification status values between GraphQL response strings and enum entries. It reads
 * by exact rawValue match and writes the entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.VerificationStatus

object VerificationStatus_ResponseAdapter : Adapter<VerificationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationStatus {
    // nextString must return a non-null string here, otherwise !! throws NullPointerException
    // before any lookup happens.
    val rawValue = reader.nextString()!!
    return VerificationStatus.entries.find { it.rawValue == rawValue } ?: VerificationStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerificationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
