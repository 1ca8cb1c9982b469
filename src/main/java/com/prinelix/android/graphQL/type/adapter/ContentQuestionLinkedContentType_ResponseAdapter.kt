/*
 * Maps ContentQuestionLinkedContentType to and from JSON by its rawValue. toJson writes the
 * entry's rawValue, and fromJson searches entries for a matching rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentQuestionLinkedContentType

object ContentQuestionLinkedContentType_ResponseAdapter : Adapter<ContentQuestionLinkedContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionLinkedContentType {
    // A rawValue that matches no entry does not raise an error; it falls through to UNKNOWN__
    // below. For example, a value added on the server later still reads without failure.
    val rawValue = reader.nextString()!!
    // Raw values without a matching entry map to UNKNOWN__
    return com.prinelix.android.graphQL.type.ContentQuestionLinkedContentType.entries.firstOrNull {
      it.rawValue == rawValue } ?: com.prinelix.android.graphQL.type.ContentQuestionLinkedContentType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentQuestionLinkedContentType) {
    writer.value(value.rawValue)
  }
}
