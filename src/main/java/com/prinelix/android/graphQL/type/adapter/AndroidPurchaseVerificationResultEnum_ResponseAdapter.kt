/*
 * Converts the purchase-verification result enum between its raw JSON string and its entry.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AndroidPurchaseVerificationResultEnum

object AndroidPurchaseVerificationResultEnum_ResponseAdapter :
    Adapter<AndroidPurchaseVerificationResultEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseVerificationResultEnum {
    val rawValue = reader.nextString()!!
    // An exact rawValue match picks the entry; a string that matches none of the listed entries
    // falls back to UNKNOWN__, so parsing continues.
    return AndroidPurchaseVerificationResultEnum.entries.find { it.rawValue == rawValue } ?:
        AndroidPurchaseVerificationResultEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidPurchaseVerificationResultEnum,
  ) {
    writer.value(value.rawValue)
  }
}
