/*
 * Converts the chapter type enum between its raw JSON string and its entry; like
 * CalendarEventKindTypeV2_ResponseAdapter, it is a stateless class that callers instantiate.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum

object ChapterTypeV2Enum_ResponseAdapter : Adapter<ChapterTypeV2Enum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ChapterTypeV2Enum {
        val rawValue = reader.nextString()!!
        // An unmatched string becomes UNKNOWN__, and toJson then writes the rawValue of UNKNOWN__,
        // so the original string does not survive a round trip.
        return ChapterTypeV2Enum.entries.find { it.rawValue == rawValue }
            ?: ChapterTypeV2Enum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
    ChapterTypeV2Enum) {
        writer.value(value.rawValue)
    }
}
