/*
 * Converts the calendar event kind enum between its raw JSON string and its entry; because it is a
 * class and not an object, callers must create an instance, though it holds no state.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2

object CalendarEventKindTypeV2_ResponseAdapter : Adapter<CalendarEventKindTypeV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CalendarEventKindTypeV2 {
        val rawValue = reader.nextString()!!
        // A string with no match falls back to UNKNOWN__, so an unlisted kind still parses; the !!
        // above throws only on a null string.
        return CalendarEventKindTypeV2.entries.find { it.rawValue == rawValue }
            ?: CalendarEventKindTypeV2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
    CalendarEventKindTypeV2) {
        writer.value(value.rawValue)
    }
}
