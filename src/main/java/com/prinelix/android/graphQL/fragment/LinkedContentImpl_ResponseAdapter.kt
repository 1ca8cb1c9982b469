/*
 * Converts between JSON and the LinkedContent fragment model in both directions, using Apollo's
 * Adapter interface. LinkedContent.fromJson reads __typename first, then rewinds the reader and
 * passes the same object to OnQuizPreview or OnExamSimulatorPreview when the type matches. Those
 * adapters descend into Lesson/Course or Lesson1/Course1 through obj(false), which wraps each
 * nested JSON object. Every nested adapter follows one pattern: collect known fields in any order,
 * throw through missingField when a required one is absent, then build the model. toJson walks the
 * same tree and writes the fields in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object LinkedContentImpl_ResponseAdapter {
    object LinkedContent : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent> {
        /**
         * Only __typename is selected here. Every other key is skipped by selectName until the
         * object ends, so the inline fragment adapters must rewind to see them.
         */
        val responseNames = listOf("__typename")

        /**
         * Returns a LinkedContent whose typename is always set and whose two branches stay null
         * unless the typename matches. For example, typename "QuizPreview" fills onQuizPreview and
         * leaves onExamSimulatorPreview null. An unknown typename leaves both null but still
         * succeeds.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent {
            var typename: String? = null
            // Loops until selectName reports no more known names; the else branch then breaks out,
            // with this object already consumed.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An object without __typename fails here with IllegalStateException before any branch
            // is tried, because both type conditions below depend on it.
            checkNotNull(typename) { "__typename was not found" }

            // Each inline fragment is read again from the start when its type condition matches
            var onQuizPreview: com.prinelix.android.graphQL.fragment.LinkedContent.OnQuizPreview? = null
            // Evaluates the type condition against the typename read above, together with the
            // variables and deferred-fragment identifiers held by customScalarAdapters.
            if (possibleTypes("QuizPreview").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has consumed the object. Without returning to its start,
                // OnQuizPreview would find no keys at all and throw for its first required field,
                // id.
                reader.rewind()
                onQuizPreview = LinkedContentImpl_ResponseAdapter.OnQuizPreview.fromJson(reader, customScalarAdapters)
            }
            var onExamSimulatorPreview: com.prinelix.android.graphQL.fragment.LinkedContent.OnExamSimulatorPreview? = null
            // This is checked independently of the QuizPreview branch, so the reader is rewound
            // again. A single typename can match at most one of these two single-type conditions.
            if (possibleTypes("ExamSimulatorPreview").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExamSimulatorPreview = LinkedContentImpl_ResponseAdapter.OnExamSimulatorPreview.fromJson(reader, customScalarAdapters)
            }

            // typename is non-null here because checkNotNull has already thrown otherwise.
            return com.prinelix.android.graphQL.fragment.LinkedContent(
                __typename = typename,
                onQuizPreview = onQuizPreview,
                onExamSimulatorPreview = onExamSimulatorPreview
            )
        }

        /**
         * Writes into an object the caller has already opened: __typename first, then the fields
         * of whichever branch is non-null. Those fields are flattened into the same object rather
         * than nested, mirroring how fromJson reads them back from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null branch writes nothing, so a value with an unmatched typename serializes to
            // just __typename.
            value.onQuizPreview?.let { LinkedContentImpl_ResponseAdapter.OnQuizPreview.toJson(writer, customScalarAdapters, it) }
            value.onExamSimulatorPreview?.let { LinkedContentImpl_ResponseAdapter.OnExamSimulatorPreview.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnQuizPreview : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent.OnQuizPreview> {
        /**
         * Names are matched by position: index 0 fills id, 1 fills name and 2 fills lesson. The
         * __typename key is present in the rewound object but is not listed, so it is skipped.
         */
        val responseNames = listOf("id", "name", "lesson")

        /**
         * Reads the object that LinkedContent rewound, with keys in any order. For
         * {"__typename":"QuizPreview","name":"N","id":"q1","lesson":{...}}, selectName yields 1,
         * 0, 2 and then ends the loop with all three fields set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent.OnQuizPreview {
            var id: String? = null
            var name: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.LinkedContent.Lesson? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(false) makes the Lesson adapter read the nested JSON object inside its
                    // braces. No buffering is requested because Lesson never rewinds.
                    2 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached once the object has no more known keys. Each required field
                        // still null raises through missingField, which does not return, so the
                        // constructor below only receives set values.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        if (lesson == null) {
                            missingField(reader, "lesson")
                        }
                        return com.prinelix.android.graphQL.fragment.LinkedContent.OnQuizPreview(
                            id = id,
                            name = name,
                            lesson = lesson
                        )
                    }
                }
            }
        }

        /**
         * The field order here is fixed and need not match the order that was read, since fromJson
         * accepts keys in any order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent.OnQuizPreview) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("lesson")
            // Writes the lesson as its own nested object, the counterpart of obj(false) in
            // fromJson.
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    /**
     * Follows the same pattern as OnQuizPreview but has no name field, and its lesson is read as
     * Lesson1, giving this branch its own lesson type.
     */
    object OnExamSimulatorPreview : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent.OnExamSimulatorPreview> {
        val responseNames = listOf("id", "lesson")

        /**
         * Index 0 fills id and 1 fills lesson. A name sent at this level is skipped as an unknown
         * key.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent.OnExamSimulatorPreview {
            var id: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.LinkedContent.Lesson1? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses Lesson1, not Lesson: the lesson under ExamSimulatorPreview is built as
                    // LinkedContent.Lesson1.
                    1 -> lesson = Lesson1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> {
                        // A missing id or lesson throws rather than producing a partial
                        // OnExamSimulatorPreview.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (lesson == null) {
                            missingField(reader, "lesson")
                        }
                        return com.prinelix.android.graphQL.fragment.LinkedContent.OnExamSimulatorPreview(
                            id = id,
                            lesson = lesson
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent.OnExamSimulatorPreview) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lesson")
            Lesson1.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    /**
     * Reads the lesson object under a quiz preview: id, name and a nested course, all required.
     */
    object Lesson : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent.Lesson> {
        val responseNames = listOf("id", "name", "course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent.Lesson {
            var id: String? = null
            var name: String? = null
            var course: com.prinelix.android.graphQL.fragment.LinkedContent.Course? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The course is itself an object, read by Course through another obj(false)
                    // wrapper.
                    2 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> {
                        // The checks run in declaration order and the first one throws, so when
                        // several fields are absent the error names id.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        if (course == null) {
                            missingField(reader, "course")
                        }
                        return com.prinelix.android.graphQL.fragment.LinkedContent.Lesson(
                            id = id,
                            name = name,
                            course = course
                        )
                    }
                }
            }
        }

        /**
         * Writes the three lesson fields in a fixed order, nesting the course through the same obj
         * wrapper that fromJson used.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent.Lesson) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * The innermost adapter of the quiz branch; the course carries only an id.
     */
    object Course : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent.Course> {
        val responseNames = listOf("id")

        /**
         * For {"id":"c1"}, selectName yields 0 and then ends, giving Course(id = "c1"). An empty
         * object {} ends immediately and throws for id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent.Course {
            var id: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        return com.prinelix.android.graphQL.fragment.LinkedContent.Course(
                            id = id
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent.Course) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * A field-for-field copy of Lesson that builds LinkedContent.Lesson1 and reads its course with
     * Course1. This keeps the exam-simulator branch's types apart from the quiz branch's.
     */
    object Lesson1 : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent.Lesson1> {
        val responseNames = listOf("id", "name", "course")

        /**
         * Keys are handled in any order and extra keys are skipped. All three fields must have
         * been seen before the else branch builds the result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent.Lesson1 {
            var id: String? = null
            var name: String? = null
            var course: com.prinelix.android.graphQL.fragment.LinkedContent.Course1? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses Course1 rather than Course, matching the course type of the Lesson1
                    // model.
                    2 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        if (course == null) {
                            missingField(reader, "course")
                        }
                        return com.prinelix.android.graphQL.fragment.LinkedContent.Lesson1(
                            id = id,
                            name = name,
                            course = course
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent.Lesson1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("course")
            Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * Has the same single-id shape as Course, but produces LinkedContent.Course1 for the
     * exam-simulator branch.
     */
    object Course1 : Adapter<com.prinelix.android.graphQL.fragment.LinkedContent.Course1> {
        val responseNames = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LinkedContent.Course1 {
            var id: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // A missing id throws, so every Course1 built here carries an id.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        return com.prinelix.android.graphQL.fragment.LinkedContent.Course1(
                            id = id
                        )
                    }
                }
            }
        }

        /**
         * Writes only id, mirroring the single field that fromJson accepts.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.LinkedContent.Course1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
