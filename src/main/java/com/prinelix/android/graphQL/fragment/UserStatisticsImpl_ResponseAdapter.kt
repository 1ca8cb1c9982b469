/*
 * Converts the user-statistics fragment between Apollo JSON and Kotlin data objects. Four leaf
 * adapters each read one flat object of fields. The UserStatistics adapter reads the four nested
 * objects and hands each one to its leaf adapter through obj(false), which opens and closes that
 * nested JSON object around the leaf read. On reading, fields are collected in any order into
 * nullable locals, and the immutable result is built only after the object ends. Any required key
 * that never appeared raises an error. On writing, keys are emitted in the fixed fieldNames order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.StudyDurationTopSegmentEnum
import com.prinelix.android.graphQL.type.adapter.StudyDurationTopSegmentEnum_ResponseAdapter

class UserStatisticsImpl_ResponseAdapter {
    /**
     * Reads and writes the body of one study-duration object: an enum segment and two required
     * integers.
     */
    object StudyDurationStatistic : Adapter<com.prinelix.android.graphQL.fragment.UserStatistics.StudyDurationStatistic> {
        /**
         * A key's position in this list is the index selectName returns, so the when branches 0 to
         * 2 rely on this order. Reordering the list without the branches would store values in the
         * wrong variables.
         */
        val fieldNames = listOf("topSegment", "duration", "avgDuration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserStatistics.StudyDurationStatistic {
            // The locals start null so that, after the loop, null means the key was never seen.
            var topSegment: StudyDurationTopSegmentEnum? = null
            var duration: Int? = null
            var avgDuration: Int? = null
            // Each pass reads one key and its value. Any index outside 0 to 2 ends the loop. Keys
            // may arrive in any order, and a repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> topSegment = StudyDurationTopSegmentEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> avgDuration = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required. For example, {"topSegment":…,"duration":120} with no
            // avgDuration reaches missingField for "avgDuration", and no object is built.
            return com.prinelix.android.graphQL.fragment.UserStatistics.StudyDurationStatistic(
                    topSegment = topSegment ?: missingField(reader, "topSegment"),
                    duration = duration ?: missingField(reader, "duration"),
                    avgDuration = avgDuration ?: missingField(reader, "avgDuration")
            )
        }

        /**
         * Writes only names and values. The surrounding braces come from the caller, such as the
         * obj wrapper in UserStatistics.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserStatistics.StudyDurationStatistic) {
            writer.name("topSegment")
            // Writes the enum's rawValue string directly, which is the text
            // StudyDurationTopSegmentEnum_ResponseAdapter reads back in fromJson.
            writer.value(value.topSegment.rawValue)
            writer.name("duration")
            IntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("avgDuration")
            IntAdapter.toJson(writer, customScalarAdapters, value.avgDuration)
        }
    }

    /**
     * Same pattern with three required integers.
     */
    object VideoStatistic : Adapter<com.prinelix.android.graphQL.fragment.UserStatistics.VideoStatistic> {
        val fieldNames = listOf("percentSegment", "count", "avgCount")

        /**
         * Trace: {"count":4,"percentSegment":50,"avgCount":6} yields indexes 1, 0 and 2, giving
         * VideoStatistic(percentSegment=50, count=4, avgCount=6).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserStatistics.VideoStatistic {
            var percentSegment: Int? = null
            var count: Int? = null
            var avgCount: Int? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> percentSegment = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> avgCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.fragment.UserStatistics.VideoStatistic(
                    percentSegment = percentSegment ?: missingField(reader, "percentSegment"),
                    count = count ?: missingField(reader, "count"),
                    avgCount = avgCount ?: missingField(reader, "avgCount")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserStatistics.VideoStatistic) {
            writer.name("percentSegment")
            IntAdapter.toJson(writer, customScalarAdapters, value.percentSegment)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("avgCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.avgCount)
        }
    }

    /**
     * Has the same keys and shape as VideoStatistic but targets a separate type, so a change to
     * one adapter does not carry over to the other.
     */
    object QuestionStatistic : Adapter<com.prinelix.android.graphQL.fragment.UserStatistics.QuestionStatistic> {
        val fieldNames = listOf("percentSegment", "count", "avgCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserStatistics.QuestionStatistic {
            var percentSegment: Int? = null
            var count: Int? = null
            var avgCount: Int? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> percentSegment = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> avgCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.fragment.UserStatistics.QuestionStatistic(
                    percentSegment = percentSegment ?: missingField(reader, "percentSegment"),
                    count = count ?: missingField(reader, "count"),
                    avgCount = avgCount ?: missingField(reader, "avgCount")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserStatistics.QuestionStatistic) {
            writer.name("percentSegment")
            IntAdapter.toJson(writer, customScalarAdapters, value.percentSegment)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("avgCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.avgCount)
        }
    }

    object DuckChallengeStatistic : Adapter<com.prinelix.android.graphQL.fragment.UserStatistics.DuckChallengeStatistic> {
        /**
         * Only count is required. storyId goes through a nullable adapter.
         */
        val fieldNames = listOf("count", "storyId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserStatistics.DuckChallengeStatistic {
            var count: Int? = null
            var storyId: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> storyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // storyId has no missingField fallback, so an absent key and a JSON null both give
            // null. For example, {"count":2} builds DuckChallengeStatistic(count=2, storyId=null).
            return com.prinelix.android.graphQL.fragment.UserStatistics.DuckChallengeStatistic(
                    count = count ?: missingField(reader, "count"),
                    storyId = storyId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserStatistics.DuckChallengeStatistic) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("storyId")
            // A null storyId is written through the nullable adapter, so the key is still emitted
            // on output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.storyId)
        }
    }

    /**
     * Reads the fragment's own fields. It does not call beginObject itself, so the caller must
     * already have opened the enclosing object.
     */
    object UserStatistics : Adapter<com.prinelix.android.graphQL.fragment.UserStatistics> {
        val fieldNames = listOf("studyDurationStatistic", "videoStatistic", "questionStatistic", "duckChallengeStatistic")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserStatistics {
            var studyDurationStatistic: com.prinelix.android.graphQL.fragment.UserStatistics.StudyDurationStatistic? = null
            var videoStatistic: com.prinelix.android.graphQL.fragment.UserStatistics.VideoStatistic? = null
            var questionStatistic: com.prinelix.android.graphQL.fragment.UserStatistics.QuestionStatistic? = null
            var duckChallengeStatistic: com.prinelix.android.graphQL.fragment.UserStatistics.DuckChallengeStatistic? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj(false) wraps each leaf adapter so the nested object is opened before the
                    // leaf's field loop and closed after it. false selects the unbuffered form.
                    0 -> studyDurationStatistic = com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.StudyDurationStatistic.obj(false).fromJson(reader, customScalarAdapters)
                    1 -> videoStatistic = com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.VideoStatistic.obj(false).fromJson(reader, customScalarAdapters)
                    2 -> questionStatistic = com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.QuestionStatistic.obj(false).fromJson(reader, customScalarAdapters)
                    3 -> duckChallengeStatistic = com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.DuckChallengeStatistic.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four nested statistics are required. If any one is absent, the whole fragment
            // fails to parse.
            return com.prinelix.android.graphQL.fragment.UserStatistics(
                    studyDurationStatistic = studyDurationStatistic ?: missingField(reader, "studyDurationStatistic"),
                    videoStatistic = videoStatistic ?: missingField(reader, "videoStatistic"),
                    questionStatistic = questionStatistic ?: missingField(reader, "questionStatistic"),
                    duckChallengeStatistic = duckChallengeStatistic ?: missingField(reader, "duckChallengeStatistic")
            )
        }

        /**
         * Writes each nested object through the same obj wrapper, in fieldNames order, so the
         * output can be read back by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserStatistics) {
            writer.name("studyDurationStatistic")
            com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.StudyDurationStatistic.obj(false).toJson(writer, customScalarAdapters, value.studyDurationStatistic)
            writer.name("videoStatistic")
            com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.VideoStatistic.obj(false).toJson(writer, customScalarAdapters, value.videoStatistic)
            writer.name("questionStatistic")
            com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.QuestionStatistic.obj(false).toJson(writer, customScalarAdapters, value.questionStatistic)
            writer.name("duckChallengeStatistic")
            com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter.DuckChallengeStatistic.obj(false).toJson(writer, customScalarAdapters, value.duckChallengeStatistic)
        }
    }
}
