/*
 * Converts the QuizLinkedContentV2 fragment between JSON and its model classes. The top-level
 * adapter reads __typename first. For each inline fragment whose check passes, it rewinds the
 * reader and lets OnVideo, OnLesson or OnPracticeCenter read the same object again from its start.
 * Those adapters reach lesson data through Lesson or LessonV2, which hand every lesson field to
 * LessonForQuizImpl_ResponseAdapter. Most readers call rewind(), so each needs a reader that can
 * return to the start of the current object; the obj(true) wrappers below provide one for nested
 * lessons. Writers emit fields only, in the same order the readers consume them.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object QuizLinkedContentV2Impl_ResponseAdapter {

    // ── Lesson ──
    object Lesson : Adapter<com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.Lesson> {
        /**
         * Single-entry key list, so selectName returning 0 means the current name is __typename.
         */
        val typenameKeys = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.Lesson {
            var __typename: String? = null
            // Keeps reading while the next name is __typename, so a repeated key leaves the last
            // value. The loop stops as soon as selectName returns anything other than 0.
            while (reader.selectName(typenameKeys) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the start of the object so LessonForQuiz.read sees every field, including
            // any that came before __typename.
            reader.rewind()
            val lessonForQuiz = LessonForQuizImpl_ResponseAdapter.LessonForQuiz.fromJson(reader, customScalarAdapters)
            // This check runs only after the fragment read. missingField never returns, so the
            // constructor below always receives a non-null __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.Lesson(__typename, lessonForQuiz)
        }

        /**
         * Emits __typename and then the fragment's fields into the current object without opening
         * or closing it; the obj(true) wrapper used by callers handles that.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.Lesson) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LessonForQuizImpl_ResponseAdapter.LessonForQuiz.toJson(writer, customScalarAdapters, value.lessonForQuiz)
        }
    }

    // ── LessonV2 ──
    object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.LessonV2> {
        val typenameKeys = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.LessonV2 {
            var __typename: String? = null
            while (reader.selectName(typenameKeys) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val lessonForQuiz = LessonForQuizImpl_ResponseAdapter.LessonForQuiz.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.LessonV2(__typename, lessonForQuiz)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.LessonV2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LessonForQuizImpl_ResponseAdapter.LessonForQuiz.toJson(writer, customScalarAdapters, value.lessonForQuiz)
        }
    }

    // ── OnVideo ──
    object OnVideo : Adapter<com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnVideo> {
        val lessonV2Keys = listOf("lessonV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnVideo {
            var lessonV2: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.LessonV2? = null
            // No missingField check follows, so an object without a lessonV2 key yields an OnVideo
            // whose lessonV2 is null.
            while (reader.selectName(lessonV2Keys) == 0) {
                // obj(true) buffers the nested object, which lets LessonV2.fromJson rewind within
                // it.
                lessonV2 = LessonV2.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
            }
            return com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnVideo(lessonV2)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnVideo) {
            writer.name("lessonV2")
            // Uses the same wrapper chain as fromJson, so the written shape matches what fromJson
            // reads back.
            LessonV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
        }
    }

    // ── OnLesson ──
    object OnLesson : Adapter<com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson> {
            val typenameKeys = listOf("__typename")

            fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson {
                var __typename: String? = null
                while (reader.selectName(typenameKeys) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // OnLesson is filled from the outer object itself, not from a nested key, so this
                // rewind goes back to the start of the whole QuizLinkedContentV2 object.
                reader.rewind()
                val lessonForQuiz = LessonForQuizImpl_ResponseAdapter.LessonForQuiz.fromJson(reader, customScalarAdapters)
                if (__typename == null) {
                    missingField(reader, "__typename")
                }
                return com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson(__typename, lessonForQuiz)
            }

            fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                LessonForQuizImpl_ResponseAdapter.LessonForQuiz.toJson(writer, customScalarAdapters, value.lessonForQuiz)
            }
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson = fromReader(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson) = writeTo(writer, customScalarAdapters, value)
    }

    // ── OnPracticeCenter ──
    object OnPracticeCenter : Adapter<com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter> {
            val lessonKeys = listOf("lesson")

            fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter {
                var lesson: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.Lesson? = null
                while (reader.selectName(lessonKeys) == 0) {
                    // Lesson.obj(true) buffers the nested object, which is what makes the rewind()
                    // inside Lesson.fromJson possible.
                    lesson = Lesson.obj(true)
                        .fromJson(reader, customScalarAdapters)
                }
                // With no lesson key, missingField stops the read, so OnPracticeCenter.lesson is
                // never null once built.
                if (lesson == null) {
                    missingField(reader, "lesson")
                }
                return com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter(lesson)
            }

            fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter) {
                writer.name("lesson")
                Lesson.obj(true).toJson(writer, customScalarAdapters, value.lesson)
            }
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter = fromReader(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter) = writeTo(writer, customScalarAdapters, value)
    }

    // ── QuizLinkedContentV2 ──
    object QuizLinkedContentV2 : Adapter<com.prinelix.android.graphQL.fragment.QuizLinkedContentV2> {
            val typenameKeys = listOf("__typename")

            /**
             * Worked case: for an object whose __typename is PracticeCenter with a lesson key, the
             * loop stores that name and the PracticeCenter branch rewinds.
             * OnPracticeCenter.fromReader then reads lesson. If the Video and Lesson checks do not
             * pass, onVideo and onLesson stay null.
             */
            fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2 {
                var onVideo: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnVideo? = null
                var onLesson: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnLesson? = null
                var onPracticeCenter: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2.OnPracticeCenter? = null

                var __typename: String? = null
                while (reader.selectName(typenameKeys) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                // Unlike the nested adapters, this throws IllegalStateException directly instead
                // of calling missingField, and it does so before any fragment is read.
                if (__typename == null) throw IllegalStateException("__typename was not found")

                // Each inline fragment whose type condition matches is read again from the start of the object.
                if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // rewind() is needed before every fragment read, because the __typename loop
                    // or an earlier fragment read has already moved the reader past some names.
                    reader.rewind()
                    onVideo = OnVideo.fromJson(reader, customScalarAdapters)
                }
                if (possibleTypes("Lesson").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    onLesson = OnLesson.fromReader(reader, customScalarAdapters)
                }
                if (possibleTypes("PracticeCenter").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    onPracticeCenter = OnPracticeCenter.fromReader(reader, customScalarAdapters)
                }
                return com.prinelix.android.graphQL.fragment.QuizLinkedContentV2(__typename, onVideo, onLesson, onPracticeCenter)
            }

            /**
             * Mirrors fromReader. It writes __typename, then each present fragment's fields flat
             * into the same object in Video, Lesson, PracticeCenter order. Absent fragments add
             * nothing.
             */
            fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                // OnVideo is written through its toJson; OnLesson and OnPracticeCenter through their
                // writeTo.
                value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
                value.onLesson?.let { OnLesson.writeTo(writer, customScalarAdapters, it) }
                value.onPracticeCenter?.let { OnPracticeCenter.writeTo(writer, customScalarAdapters, it) }
            }
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuizLinkedContentV2 = fromReader(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuizLinkedContentV2) = writeTo(writer, customScalarAdapters, value)
    }
}
