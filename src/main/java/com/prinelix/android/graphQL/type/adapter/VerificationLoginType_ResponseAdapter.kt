/*
 * Translates verification login type values between JSON strings and the enum. The adapter holds
 * no state, so one instance can be reused.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.VerificationLoginType

object VerificationLoginType_ResponseAdapter : Adapter<VerificationLoginType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerificationLoginType {
    val rawValue = reader.nextString()!!
    // find returns the first entry whose rawValue equals the string exactly; if none does, the
    // result is UNKNOWN__.
    return VerificationLoginType.entries.find { it.rawValue == rawValue } ?: VerificationLoginType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerificationLoginType,
  ) {
    writer.value(value.rawValue)
  }
}
