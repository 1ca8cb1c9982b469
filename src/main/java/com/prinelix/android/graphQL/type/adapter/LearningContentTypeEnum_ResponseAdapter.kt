/*
 * Converts LearningContentTypeEnum values to and from their raw GraphQL strings: fromJson matches
 * the incoming string against each entry's rawValue, and toJson writes that rawValue back out.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LearningContentTypeEnum

object LearningContentTypeEnum_ResponseAdapter : Adapter<LearningContentTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LearningContentTypeEnum {
    // If nextString yields null, the !! throws NullPointerException instead of returning a value.
    val rawValue = reader.nextString()!!
    // A string that matches no entry's rawValue falls back to UNKNOWN__ rather than throwing; find
    // scans entries in declaration order and takes the first match.
    return LearningContentTypeEnum.entries.find { it.rawValue == rawValue } ?:
        LearningContentTypeEnum.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      LearningContentTypeEnum) {
    writer.value(value.rawValue)
  }
}
