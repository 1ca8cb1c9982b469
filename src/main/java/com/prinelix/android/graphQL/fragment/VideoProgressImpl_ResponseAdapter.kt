/*
 * Reads and writes the VideoProgress fragment's four fields between Apollo JSON and the Kotlin
 * object. fromJson collects keys in any order and then requires all four, while toJson emits them
 * in a fixed order and writes status as its raw string. Both methods work inside an object that
 * the caller opens and closes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.VideoProgressStatus
import com.prinelix.android.graphQL.type.adapter.VideoProgressStatus_ResponseAdapter

object VideoProgressImpl_ResponseAdapter {
    object VideoProgress : Adapter<com.prinelix.android.graphQL.fragment.VideoProgress> {
        val RESPONSE_NAMES = listOf("seconds", "status", "finished", "readyForPractice")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoProgress {
            var seconds: Int? = null
            var status: VideoProgressStatus? = null
            var finished: Boolean? = null
            var readyForPractice: Boolean? = null
            while (true) {
                // Branch numbers are positions in RESPONSE_NAMES; a result outside 0..3, such as
                // at the end of the object, ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> seconds = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> status = VideoProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> readyForPractice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required: a key absent from the response leaves its local null, and
            // missingField then throws instead of constructing a partial object. For example, a
            // response with only seconds and status fails on finished, the first null in
            // evaluation order.
            return com.prinelix.android.graphQL.fragment.VideoProgress(
            seconds = seconds ?: missingField(reader, "seconds"),
            status = status ?: missingField(reader, "status"),
            finished = finished ?: missingField(reader, "finished"),
            readyForPractice = readyForPractice ?: missingField(reader, "readyForPractice")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.VideoProgress) {
            writer.name("seconds")
            IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
            writer.name("status")
            // Writes the status enum as its rawValue string instead of going through
            // VideoProgressStatus_ResponseAdapter.
            writer.value(value.status.rawValue)
            writer.name("finished")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
            writer.name("readyForPractice")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.readyForPractice)
        }
    }
}
