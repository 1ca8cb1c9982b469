/*
 * Maps DailyGoalKindEnum to and from its raw JSON string. Reading looks up the entry whose
 * rawValue equals the string, and writing emits that rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.DailyGoalKindEnum

object DailyGoalKindEnum_ResponseAdapter : Adapter<DailyGoalKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalKindEnum {
    val rawValue = reader.nextString()
    // A string that matches no entry yields UNKNOWN__, so unfamiliar server values do not break
    // parsing.
    return DailyGoalKindEnum.entries.find { it.rawValue == rawValue } ?: DailyGoalKindEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DailyGoalKindEnum,
  ) {
    writer.value(value.rawValue)
  }
}
