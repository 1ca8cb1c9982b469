/*
 * Singleton adapter for Weekday: reading compares the value against each entry's rawValue and
 * falls back to UNKNOWN__ when none matches, and writing emits the entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.Weekday

object Weekday_ResponseAdapter : Adapter<Weekday> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Weekday {
        // Only an exact == match selects an entry, and no input makes this throw here.
        return reader.nextString()!!.let { raw ->
            Weekday.entries.firstOrNull { rawValue -> rawValue.rawValue == raw }
                ?: Weekday.UNKNOWN__

        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Weekday) {
        writer.value(value.rawValue)
    }
}
