/*
 * Converts JSON for the LessonForQuiz fragment to and from its data classes. The top adapter reads
 * id, completed, progress, course and term in any order, passing each nested object to the
 * Progress, Course or Term adapter. It then fails if any required field is missing; progress is
 * the only field that may be absent or null. Progress is read in two steps: first its __typename,
 * then the reader is rewound so LessonProgressImpl_ResponseAdapter can parse the same object
 * again. Writing emits the same keys in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LessonForQuizImpl_ResponseAdapter {

    object LessonForQuiz : Adapter<com.prinelix.android.graphQL.fragment.LessonForQuiz> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonForQuiz
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)
            writer.name("completed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
            writer.name("progress")
            // obj(true) buffers the progress object so that Progress.fromJson can rewind inside
            // it. nullable() turns a JSON null into a null progress, and a null progress back into
            // JSON null.
            Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
            writer.name("course")
            // Course and Term never rewind, so their objects are not buffered.
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
            writer.name("term")
            Term.obj(false).toJson(writer, customScalarAdapters, value.term)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonForQuiz {
            // Each slot stays null until its key is met, since keys may arrive in any order.
            var id: String? = null
            var completed: Boolean? = null
            var progress: com.prinelix.android.graphQL.fragment.LessonForQuiz.Progress? = null
            var course: com.prinelix.android.graphQL.fragment.LessonForQuiz.Course? = null
            var term: com.prinelix.android.graphQL.fragment.LessonForQuiz.Term? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // This uses the same wrapping as toJson, and the buffering is what allows the
                    // rewind inside Progress.fromJson.
                    2 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    4 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // progress is not checked, so a missing or null progress produces a LessonForQuiz
            // whose progress is null.
            checkNotNull(id) {
                missingField(reader, "id")
            }

            checkNotNull(completed) {
                missingField(reader, "completed")
            }

            checkNotNull(course) {
                missingField(reader, "course")
            }

            checkNotNull(term) {
                missingField(reader, "term")
            }

            return com.prinelix.android.graphQL.fragment.LessonForQuiz(
                lessonId = id,
                completed = completed,
                progress = progress,
                course = course,
                term = term
            )
        }

        /**
         * The position of each key gives its when branch: id 0, completed 1, progress 2, course 3,
         * term 4.
         */
        val RESPONSE_NAMES = listOf("id", "completed", "progress", "course", "term")
    }

    /**
     * Pairs the __typename of a progress object with the LessonProgress fragment parsed from the
     * same JSON object.
     */
    object Progress : Adapter<com.prinelix.android.graphQL.fragment.LessonForQuiz.Progress> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonForQuiz.Progress
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The LessonProgress fields are written straight into this object rather than under a
            // key, so fromJson finds them beside __typename.
            LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters,
                value.lessonProgress)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonForQuiz.Progress {
            var __typename: String? = null
            // Only __typename is taken in this pass; the other keys are left for the
            // LessonProgress adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the object so the LessonProgress adapter sees every key,
            // including the ones this loop passed over.
            reader.rewind()
            val lessonProgress =
                LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader, customScalarAdapters)

            val typename = __typename

            // This check comes after the rewind and the fragment parse, so if both are broken, the
            // LessonProgress error is raised first.
            checkNotNull(typename) {
                missingField(reader, "__typename")
            }

            return com.prinelix.android.graphQL.fragment.LessonForQuiz.Progress(
                typename = typename,
                lessonProgress = lessonProgress
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Maps the JSON id to courseId; both id and englishName are required.
     */
    object Course : Adapter<com.prinelix.android.graphQL.fragment.LessonForQuiz.Course> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonForQuiz.Course
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonForQuiz.Course {
            var id: String? = null
            var englishName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            checkNotNull(id) {
                missingField(reader, "id")
            }

            checkNotNull(englishName) {
                missingField(reader, "englishName")
            }

            return com.prinelix.android.graphQL.fragment.LessonForQuiz.Course(
                courseId = id,
                englishName = englishName
            )
        }

        val RESPONSE_NAMES = listOf("id", "englishName")
    }

    /**
     * Maps the JSON id to termId; id is required.
     */
    object Term : Adapter<com.prinelix.android.graphQL.fragment.LessonForQuiz.Term> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.LessonForQuiz.Term
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.termId)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.LessonForQuiz.Term {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            checkNotNull(id) {
                missingField(reader, "id")
            }

            return com.prinelix.android.graphQL.fragment.LessonForQuiz.Term(
                termId = id
            )
        }

        val RESPONSE_NAMES = listOf("id")
    }
}
