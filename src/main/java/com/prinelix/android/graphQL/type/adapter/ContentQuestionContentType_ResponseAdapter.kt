/*
 * Converts the ContentQuestionContentType enum to and from its JSON form. toJson writes the
 * entry's rawValue. fromJson reads the value as a string and returns the first entry whose rawValue
 * equals it, so a value written by toJson reads back as the same entry.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentQuestionContentType

object ContentQuestionContentType_ResponseAdapter : Adapter<ContentQuestionContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionContentType {
    val rawValue = reader.nextString()!!
    // Raw values without a matching entry map to UNKNOWN__
    return com.prinelix.android.graphQL.type.ContentQuestionContentType.entries.firstOrNull {
      it.rawValue == rawValue } ?: com.prinelix.android.graphQL.type.ContentQuestionContentType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentQuestionContentType) {
    // Writing UNKNOWN__ emits that entry's own rawValue, not the string originally read, because
    // fromJson keeps only the matched entry.
    writer.value(value.rawValue)
  }
}
