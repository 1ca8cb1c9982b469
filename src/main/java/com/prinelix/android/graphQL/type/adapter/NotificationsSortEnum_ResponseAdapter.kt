/*
 * Stateless singleton that translates NotificationsSortEnum between entries and raw GraphQL
 * strings: fromJson searches entries by rawValue, and toJson writes rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.NotificationsSortEnum

object NotificationsSortEnum_ResponseAdapter : Adapter<NotificationsSortEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationsSortEnum {
    // A JSON null here fails the !! with NullPointerException.
    val rawValue = reader.nextString()!!
    // A string that no entry declares returns UNKNOWN__ rather than an exception, so this read
    // does not fail on an unmatched value.
    return NotificationsSortEnum.entries.find { it.rawValue == rawValue } ?:
        NotificationsSortEnum.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      NotificationsSortEnum) {
    writer.value(value.rawValue)
  }
}
