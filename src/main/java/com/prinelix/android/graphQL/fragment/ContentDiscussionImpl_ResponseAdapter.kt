/*
 * Converts a discussion fragment between Apollo JSON and Kotlin objects. ContentDiscussion reads
 * and writes the top-level object and hands each nested object to its own adapter through obj(),
 * which opens and closes the JSON object around that adapter's fields. ContentV2, Course and
 * LinkedContent change shape with their GraphQL type. Their adapters first scan the object for
 * __typename, then rewind and parse the same object again, which needs the buffered obj(true)
 * wrapper. Every reader collects fields into nullable locals during its loop and checks the
 * required ones only after the loop ends.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.type.ContentDiscussionStatusEnum
import com.prinelix.android.graphQL.type.adapter.ContentDiscussionStatusEnum_ResponseAdapter
import java.time.LocalDateTime

object ContentDiscussionImpl_ResponseAdapter {
    object OnVideoPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview> {
        /**
         * Order matters: selectName returns a position in this list, and readFrom's when branches
         * are keyed on those positions.
         */
        val fieldNames = listOf("id", "name", "lessonV2")

        fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview {
            var id: String? = null
            var name: String? = null
            var lessonV2: com.prinelix.android.graphQL.fragment.ContentDiscussion.LessonV2? = null
            // Fields are read in whatever order they arrive. The loop ends when selectName returns
            // no index of fieldNames, which is how the end of the object is reported.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // lessonV2 may be JSON null. obj(false) is enough because the LessonV2 adapter
                    // never rewinds.
                    2 -> lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks wait until the loop ends because id and name may appear anywhere in the
            // object. missingField stops the read with an error naming the field instead of
            // returning a partial object.
            if (id == null) {
                missingField(reader, "id")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            return com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview(id, name, lessonV2)
        }

        /**
         * Writes only the fields, with no object braces, so ContentV2.toJson can merge them into
         * its own object. The obj() wrapper around ContentV2 opens and closes that object.
         */
        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("lessonV2")
            LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview) {
            writeTo(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview =
            readFrom(reader, customScalarAdapters)
    }

    /**
     * Same read/write pattern as OnVideoPreview, but with only id and name, both required.
     */
    object OnQuestionPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview> {
        val fieldNames = listOf("id", "name")

        fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview {
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (id == null) {
                missingField(reader, "id")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            return com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview(id, name)
        }

        /**
         * Like OnVideoPreview.writeTo, this emits bare fields so they land inside the enclosing
         * ContentV2 object.
         */
        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview) {
            writeTo(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview =
            readFrom(reader, customScalarAdapters)
    }

    /**
     * Holds __typename plus whichever inline fragments have matching type conditions. The JSON is
     * read once for the type name and once more for each fragment that matches.
     */
    object ContentV2 : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.ContentV2> {
        val fieldNames = listOf("__typename")

        /**
         * Flattens the value: __typename and the fields of any present fragment are written as
         * siblings in one object, the same shape fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.ContentV2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onVideoPreview?.let { OnVideoPreview.writeTo(writer, customScalarAdapters, it) }
            value.onQuestionPreview?.let { OnQuestionPreview.writeTo(writer, customScalarAdapters, it) }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.ContentV2 {
            var __typename: String? = null
            var onVideoPreview: com.prinelix.android.graphQL.fragment.ContentDiscussion.OnVideoPreview? = null
            var onQuestionPreview: com.prinelix.android.graphQL.fragment.ContentDiscussion.OnQuestionPreview? = null

            // fieldNames holds only __typename, so each selectName call passes over every other
            // field. The loop stops when the object is exhausted, leaving the reader at its end,
            // which is why each fragment read below starts with rewind.
            while (reader.selectName(fieldNames) == 0) __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // Unlike the other adapters, this throws IllegalStateException directly. The type name
            // must be known before any fragment can be chosen.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            // Each inline fragment is read again from the start when its type condition matches
            val typesNormalizedOnVideoPreview = possibleTypes("VideoPreview")
            // Example: a __typename of "VideoPreview" sets onVideoPreview and leaves
            // onQuestionPreview null, and any unrelated type name leaves both null. The evaluation
            // also takes falseVariables and the deferred fragment identifiers into account.
            if (typesNormalizedOnVideoPreview.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns to the start of this object. This works only because contentV2 is read
                // through obj(true) in ContentDiscussion.
                reader.rewind()
                onVideoPreview = OnVideoPreview.readFrom(reader, customScalarAdapters)
            }

            val typesNormalizedOnQuestionPreview = possibleTypes("QuestionPreview")
            if (typesNormalizedOnQuestionPreview.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onQuestionPreview = OnQuestionPreview.readFrom(reader, customScalarAdapters)
            }

            return com.prinelix.android.graphQL.fragment.ContentDiscussion.ContentV2(__typename, onVideoPreview, onQuestionPreview)
        }
    }

    object LinkedContent : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.LinkedContent> {
        val fieldNames = listOf("__typename")

        /**
         * Writes __typename, then lets the LinkedContent fragment adapter append its fields to the
         * same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.LinkedContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            LinkedContentImpl_ResponseAdapter.LinkedContent.toJson(writer, customScalarAdapters, value.linkedContent)

        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.LinkedContent {
            var __typename: String? = null
            // Scans the whole object for __typename, then rewinds so the fragment adapter sees
            // every field again, including those passed over here.
            while (reader.selectName(fieldNames) == 0) __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val LinkedContent = LinkedContentImpl_ResponseAdapter.LinkedContent.fromJson(reader, customScalarAdapters)

            // This check comes after the fragment read, so a missing __typename is reported only
            // once that read has finished.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return com.prinelix.android.graphQL.fragment.ContentDiscussion.LinkedContent(__typename, LinkedContent)
        }
    }

    /**
     * Same two-pass shape as LinkedContent, but delegates the fields to the ShortCourse fragment
     * adapter. The rewind relies on obj(true) in ContentDiscussion.
     */
    object Course : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.Course> {
        val fieldNames = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.Course) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ShortCourseImpl_ResponseAdapter.ShortCourse.toJson(writer, customScalarAdapters, value.shortCourse)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.Course {
            var __typename: String? = null
            while (reader.selectName(fieldNames) == 0) __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val shortCourse = ShortCourseImpl_ResponseAdapter.ShortCourse.fromJson(reader, customScalarAdapters)

            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return com.prinelix.android.graphQL.fragment.ContentDiscussion.Course(__typename, shortCourse)
        }
    }

    object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.LessonV2> {
        val fieldNames = listOf("id")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.LessonV2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.LessonV2 {
            var id: String? = null
            // Reads until the object ends. If id appears more than once, the last value wins.
            while (reader.selectName(fieldNames) == 0) id = StringAdapter.fromJson(reader, customScalarAdapters)
            if (id == null) {
                missingField(reader, "id")
            }

            return com.prinelix.android.graphQL.fragment.ContentDiscussion.LessonV2(id)
        }
    }

    object TeacherAutomatedQuestion : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion.TeacherAutomatedQuestion> {
        val fieldNames = listOf("text")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion.TeacherAutomatedQuestion) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion.TeacherAutomatedQuestion {
            var text: String? = null
            // A repeated text field overwrites the earlier one, as with id in LessonV2.
            while (reader.selectName(fieldNames) == 0) text = StringAdapter.fromJson(reader, customScalarAdapters)
            if (text == null) {
                missingField(reader, "text")
            }

            return com.prinelix.android.graphQL.fragment.ContentDiscussion.TeacherAutomatedQuestion(text)
        }
    }

    object ContentDiscussion : Adapter<com.prinelix.android.graphQL.fragment.ContentDiscussion> {
        /**
         * Indices 0 to 8 of this list map to the when branches in readFrom, so inserting a name
         * shifts every later branch.
         */
        val fieldNames = listOf("id", "lastQuestionAt", "status", "text", "hasOnlyTeacherAutomatedQuestion", "teacherAutomatedQuestion", "contentV2", "course", "linkedContent")

        fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion {
            var id: String? = null
            var lastQuestionAt: LocalDateTime? = null
            var status: ContentDiscussionStatusEnum? = null
            var text: String? = null
            var hasOnlyTeacherAutomatedQuestion: Boolean? = null
            var teacherAutomatedQuestion: com.prinelix.android.graphQL.fragment.ContentDiscussion.TeacherAutomatedQuestion? = null
            var contentV2: com.prinelix.android.graphQL.fragment.ContentDiscussion.ContentV2? = null
            var course: com.prinelix.android.graphQL.fragment.ContentDiscussion.Course? = null
            var linkedContent: com.prinelix.android.graphQL.fragment.ContentDiscussion.LinkedContent? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        lastQuestionAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> status = ContentDiscussionStatusEnum_ResponseAdapter.readContentDiscussionStatusEnum(reader, customScalarAdapters)
                    3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> hasOnlyTeacherAutomatedQuestion = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // teacherAutomatedQuestion and linkedContent are optional: nullable() accepts
                    // JSON null, and neither field appears in the checks after the loop.
                    5 -> teacherAutomatedQuestion = TeacherAutomatedQuestion.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // contentV2, course and linkedContent use the buffered obj(true) because their
                    // adapters rewind to parse the same object twice.
                    6 -> contentV2 = ContentV2.obj(true).fromJson(reader, customScalarAdapters)
                    7 -> course = Course.obj(true).fromJson(reader, customScalarAdapters)
                    8 -> linkedContent = LinkedContent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only these seven fields are required. A missing one stops the read with that field's
            // name.
            if (id == null) {
                missingField(reader, "id")
            }
            if (lastQuestionAt == null) {
                missingField(reader, "lastQuestionAt")
            }
            if (status == null) {
                missingField(reader, "status")
            }
            if (text == null) {
                missingField(reader, "text")
            }
            if (hasOnlyTeacherAutomatedQuestion == null) {
                missingField(reader, "hasOnlyTeacherAutomatedQuestion")
            }
            if (contentV2 == null) {
                missingField(reader, "contentV2")
            }
            if (course == null) {
                missingField(reader, "course")
            }
            return com.prinelix.android.graphQL.fragment.ContentDiscussion(id, lastQuestionAt, status, text, hasOnlyTeacherAutomatedQuestion, teacherAutomatedQuestion, contentV2, course, linkedContent)
        }

        /**
         * Writes the fields in fieldNames order. status goes out as its rawValue string rather
         * than through its response adapter.
         */
        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lastQuestionAt")
            localDateTimeAdapter.toJson(writer, customScalarAdapters, value.lastQuestionAt)
            writer.name("status")
            writer.value(value.status.rawValue)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("hasOnlyTeacherAutomatedQuestion")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlyTeacherAutomatedQuestion)
            writer.name("teacherAutomatedQuestion")
            TeacherAutomatedQuestion.obj(false).nullable().toJson(writer, customScalarAdapters, value.teacherAutomatedQuestion)
            writer.name("contentV2")
            ContentV2.obj(true).toJson(writer, customScalarAdapters, value.contentV2)
            writer.name("course")
            Course.obj(true).toJson(writer, customScalarAdapters, value.course)
            writer.name("linkedContent")
            // A null linkedContent is written as JSON null, not omitted.
            LinkedContent.obj(true).nullable().toJson(writer, customScalarAdapters, value.linkedContent)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentDiscussion) {
            writeTo(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentDiscussion =
            readFrom(reader, customScalarAdapters)
    }
}
