/*
 * Reads the offline-material query response (course, then lessonScope, then drabeRex) into
 * DrabeRexQuery objects and writes it back as JSON. Data, Course and LessonScope each
 * unwrap one field and pass the nested object down. DrabeRex reads __typename and
 * canCreateFeedback, then rewinds so the DrabeRexImpl fragment adapter can read the same
 * object, and keeps both results together. DrabeRex is the only adapter here that rewinds,
 * and the only one wrapped in obj(true).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DrabeRexQuery
import com.prinelix.android.graphQL.fragment.DrabeRexImpl_ResponseAdapter

object DrabeRexQuery_ResponseAdapter {
    object Data : Adapter<DrabeRexQuery.Data> {
        /**
         * The index from selectName points into this list, so 0 is "course" and anything else ends
         * reading.
         */
        val responseNames = listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrabeRexQuery.Data {
            var _course: DrabeRexQuery.Course? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without "course" throws here, because missingField never returns.
            if (_course == null) missingField(reader, "course")
            return DrabeRexQuery.Data(_course)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrabeRexQuery.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<DrabeRexQuery.Course> {
        val responseNames = listOf("lessonScope")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrabeRexQuery.Course {
            var _lessonScope: DrabeRexQuery.LessonScope? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // lessonScope is required and read unbuffered, since LessonScope never
                    // rewinds.
                    0 -> _lessonScope = LessonScope.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when "lessonScope" was absent, so Course always holds a value.
            if (_lessonScope == null) missingField(reader, "lessonScope")
            return DrabeRexQuery.Course(_lessonScope)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrabeRexQuery.Course) {
            writer.name("lessonScope")
            LessonScope.obj(false).toJson(writer, customScalarAdapters, value.lessonScope)
        }
    }

    object LessonScope : Adapter<DrabeRexQuery.LessonScope> {
        val responseNames = listOf("drabeRex")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrabeRexQuery.LessonScope {
            var _drabeRex: DrabeRexQuery.DrabeRex? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers drabeRex for the rewind in its fromJson; nullable()
                    // turns a JSON null into a null field.
                    0 -> _drabeRex = DrabeRex.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missingField check here, so {"drabeRex": null} and a missing key both give
            // LessonScope(null).
            return DrabeRexQuery.LessonScope(_drabeRex)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrabeRexQuery.LessonScope) {
            writer.name("drabeRex")
            DrabeRex.obj(true).nullable().toJson(writer, customScalarAdapters, value.drabeRex)
        }
    }

    object DrabeRex : Adapter<DrabeRexQuery.DrabeRex> {
        /**
         * Index 0 fills typename and index 1 fills canCreateFeedback. Each match sets only its own
         * variable, so the two keys may come in either order.
         */
        val responseNames = listOf("__typename", "canCreateFeedback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrabeRexQuery.DrabeRex {
            var typename: String? = null
            var canCreateFeedback: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> canCreateFeedback = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has already read through the object, so the reader goes back to its start
            // before the fragment adapter reads its own fields from it.
            reader.rewind()
            val drabeRex = DrabeRexImpl_ResponseAdapter.DrabeRex.readDrabeRex(reader, customScalarAdapters)
            // Both required checks run after the fragment read. For example, {"__typename":"T"}
            // with no canCreateFeedback passes this line and throws on the next.
            if (typename == null) missingField(reader, "__typename")
            if (canCreateFeedback == null) missingField(reader, "canCreateFeedback")
            return DrabeRexQuery.DrabeRex(
                typename, canCreateFeedback, drabeRex
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrabeRexQuery.DrabeRex) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("canCreateFeedback")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateFeedback)
            // The fragment writes its fields into the same object after __typename and
            // canCreateFeedback; the obj() wrapper at the call site opens and closes that object.
            DrabeRexImpl_ResponseAdapter.DrabeRex.writeDrabeRex(writer, customScalarAdapters, value.drabeRex)
        }
    }
}
