/*
 * Reads and writes the MaterialCounts fragment, which holds three required integer counts, as a
 * flat JSON object. fromJson collects the counts by key, in any order, through IntAdapter. It
 * throws through missingField for any count that never appears, so a missing count never silently
 * becomes zero. toJson writes the counts back in declaration order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MaterialCountsImpl_ResponseAdapter {
    object MaterialCounts : Adapter<com.prinelix.android.graphQL.fragment.MaterialCounts> {
        /**
         * Positions in this list decide the when branch: 0 is offlineMaterials, 1 is quizzes and 2
         * is videos.
         */
        val responseNames = listOf("offlineMaterials", "quizzes", "videos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MaterialCounts {
            var offlineMaterials: Int? = null
            var quizzes: Int? = null
            var videos: Int? = null
            // For {"videos":3,"quizzes":5,"offlineMaterials":0}, selectName yields 2, 1, 0 and
            // then ends the loop, building MaterialCounts(0, 5, 3). A count of zero is a valid
            // value; only an absent count fails.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> offlineMaterials = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> quizzes = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> videos = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The checks run in field order and the first one throws, so if both
                        // quizzes and videos are absent the error reports quizzes.
                        if (offlineMaterials == null) {
                            missingField(reader, "offlineMaterials")
                        }
                        if (quizzes == null) {
                            missingField(reader, "quizzes")
                        }
                        if (videos == null) {
                            missingField(reader, "videos")
                        }
                        return com.prinelix.android.graphQL.fragment.MaterialCounts(
                            offlineMaterials = offlineMaterials,
                            quizzes = quizzes,
                            videos = videos
                        )
                    }
                }
            }
        }

        /**
         * Writes all three counts unconditionally, since none of them can be null in the model.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MaterialCounts) {
            writer.name("offlineMaterials")
            IntAdapter.toJson(writer, customScalarAdapters, value.offlineMaterials)
            writer.name("quizzes")
            IntAdapter.toJson(writer, customScalarAdapters, value.quizzes)
            writer.name("videos")
            IntAdapter.toJson(writer, customScalarAdapters, value.videos)
        }
    }
}
