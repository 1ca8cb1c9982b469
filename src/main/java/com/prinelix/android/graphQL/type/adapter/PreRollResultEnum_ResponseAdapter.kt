/*
 * Converts PreRollResultEnum to and from JSON strings. Unlike the adapters with a companion
 * object, it does the lookup directly inside fromJson.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PreRollResultEnum

object PreRollResultEnum_ResponseAdapter : Adapter<PreRollResultEnum> {
  /**
   * Returns the entry whose rawValue equals the string read, or UNKNOWN__ when none does. A JSON
   * null throws at !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreRollResultEnum = reader.nextString()!!.let { rawValue ->
    PreRollResultEnum.entries.find { it.rawValue == rawValue } ?: PreRollResultEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreRollResultEnum,
  ) {
    writer.value(value.rawValue)
  }
}
