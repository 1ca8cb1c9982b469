/*
 * Maps EducationEnum to and from its raw JSON string. Reading finds the entry with a matching
 * rawValue, and writing emits that rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.EducationEnum

object EducationEnum_ResponseAdapter : Adapter<EducationEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EducationEnum {
    val rawValue = reader.nextString()
    // Any string with no matching entry becomes UNKNOWN__ rather than causing an error.
    return EducationEnum.entries.find { it.rawValue == rawValue } ?: EducationEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EducationEnum,
  ) {
    writer.value(value.rawValue)
  }
}
