/*
 * Reads and writes StudentLabelsEnum labels as their raw strings, using one shared object that
 * keeps no state.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StudentLabelsEnum

object StudentLabelsEnum_ResponseAdapter : Adapter<StudentLabelsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StudentLabelsEnum {
    val rawValue = reader.nextString()!!
    // Comparison is by full string equality, so a label that differs only in case or whitespace
    // does not match and resolves to UNKNOWN__.
    return StudentLabelsEnum.entries.find { it.rawValue == rawValue } ?:
        StudentLabelsEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StudentLabelsEnum
  ) {
    // Encoding uses rawValue, the same string that fromJson matches on.
    writer.value(value.rawValue)
  }
}
