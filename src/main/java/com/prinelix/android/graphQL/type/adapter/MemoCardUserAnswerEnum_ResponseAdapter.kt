/*
 * Stateless singleton that turns MemoCardUserAnswerEnum into its raw GraphQL string and back; as
 * an object, one shared instance serves every caller.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum

object MemoCardUserAnswerEnum_ResponseAdapter : Adapter<MemoCardUserAnswerEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemoCardUserAnswerEnum {
    // A null here makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    // Strings that match no rawValue map to UNKNOWN__, so an unexpected answer never fails
    // parsing.
    return MemoCardUserAnswerEnum.entries.find { it.rawValue == rawValue } ?:
        MemoCardUserAnswerEnum.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      MemoCardUserAnswerEnum) {
    writer.value(value.rawValue)
  }
}
