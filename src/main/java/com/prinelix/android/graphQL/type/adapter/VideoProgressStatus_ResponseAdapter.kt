/*
 * Converts VideoProgressStatus to and from JSON by matching the value read against each entry's
 * rawValue. fromJson delegates to the static parseStatus, so the same lookup can run without an
 * adapter instance.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.VideoProgressStatus

object VideoProgressStatus_ResponseAdapter : Adapter<VideoProgressStatus> {
        // Unrecognised raw values map to UNKNOWN__
        @JvmStatic
        fun parseStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoProgressStatus {
            // Scans the entries in declaration order and keeps the first whose rawValue equals the
            // value read, so a duplicated raw value always resolves to the earlier entry.
            return reader.nextString()!!.let { raw ->
                VideoProgressStatus.entries.firstOrNull { rawValue -> rawValue.rawValue == raw }
                    ?: VideoProgressStatus.UNKNOWN__

            }
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = parseStatus(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoProgressStatus) {
        // UNKNOWN__ is written back as its own rawValue, not the value that was originally read.
        writer.value(value.rawValue)
    }
}
