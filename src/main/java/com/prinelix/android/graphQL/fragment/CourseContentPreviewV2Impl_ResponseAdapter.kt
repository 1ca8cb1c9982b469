/*
 * Converts the JSON of a course content preview to and from the CourseContentPreviewV2 model,
 * where the object's shape depends on its __typename. The top adapter reads __typename first.
 * Then, for each of six preview types whose type condition holds, it rewinds the reader and hands
 * the whole object to that type's branch adapter. A result therefore has one filled branch per
 * matching condition and null for the rest. Each branch adapter reads its scalar fields with
 * StringAdapter and its nested objects with the Lesson and Course adapters wrapped by obj; those
 * read ids and, in Course3, names. Writing walks the same tree, emitting each field name before
 * its value.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Groups one stateless object adapter per model type. Within this class, the nested adapters are
 * reached through the branch adapters above them, so each assumes the reader is already inside the
 * object it reads.
 */
class CourseContentPreviewV2Impl_ResponseAdapter {
    /**
     * Entry adapter for the whole preview object: the __typename it finds decides which of the six
     * branch adapters run over the same JSON object.
     */
    object CourseContentPreviewV2 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2 {
            // Starts as null so the check below can tell whether __typename was present at all.
            var __typename: String? = null
            // selectName returns the index in RESPONSE_NAMES of the next name it recognizes; 0
            // means __typename, and any other result ends the loop, leaving the reader part way
            // through the object.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename fails with check's IllegalStateException rather than through
            // missingField, because without it no type condition below can be evaluated.
            check(__typename != null) {
                "__typename was not found"
            }
            // Every inline fragment whose type matches reads the same object again from its start.
            var onQuizPreview: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuizPreview? = null
            // evaluate is true when __typename is one of the listed possible types, here only
            // QuizPreview; falseVariables and deferredFragmentIdentifiers are passed along for
            // conditions that depend on variables or deferred fragments. For __typename
            // VideoPreview this is false and onQuizPreview stays null.
            if (possibleTypes("QuizPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Without this rewind, OnQuizPreview would start where the __typename loop stopped
                // and could miss id or lesson if they came earlier in the object.
                reader.rewind()
                onQuizPreview = OnQuizPreview.fromJson(reader, customScalarAdapters)
            }
            var onVideoPreview: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnVideoPreview? = null
            // The conditions are independent ifs, not an else chain, so every matching branch is
            // read, each after its own rewind.
            if (possibleTypes("VideoPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onVideoPreview = OnVideoPreview.fromJson(reader, customScalarAdapters)
            }
            var onDrabeRexPreview: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnDrabeRexPreview? = null
            // Same pattern for DrabeRexPreview: read only when __typename satisfies its
            // condition.
            if (possibleTypes("DrabeRexPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onDrabeRexPreview = OnDrabeRexPreview.fromJson(reader, customScalarAdapters)
            }
            var onQuestionPreview: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuestionPreview? = null
            if (possibleTypes("QuestionPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onQuestionPreview = OnQuestionPreview.fromJson(reader, customScalarAdapters)
            }
            var onPracticeCenterPreview: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnPracticeCenterPreview? = null
            if (possibleTypes("PracticeCenterPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onPracticeCenterPreview = OnPracticeCenterPreview.fromJson(reader, customScalarAdapters)
            }
            var onExamSimulatorPreview: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnExamSimulatorPreview? = null
            // The last condition checked; its rewind matters just as much after earlier branches
            // have already read through the object.
            if (possibleTypes("ExamSimulatorPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExamSimulatorPreview = OnExamSimulatorPreview.fromJson(reader, customScalarAdapters)
            }
            // Branches whose condition failed are passed as null, so only the matching ones are
            // non-null; for a single __typename such as ExamSimulatorPreview that is one branch.
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2(__typename, onQuizPreview, onVideoPreview,
                onDrabeRexPreview, onQuestionPreview, onPracticeCenterPreview, onExamSimulatorPreview)
        }

        /**
         * Writes __typename, then lets every non-null branch write its fields into the same object
         * with no wrapping name, so the output is flat like the input. No beginObject or endObject
         * is written here, so the caller must already have the object open.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null branch writes nothing, so its fields appear only when that type's branch was
            // filled on reading.
            value.onQuizPreview?.let { OnQuizPreview.toJson(writer, customScalarAdapters, it) }
            value.onVideoPreview?.let { OnVideoPreview.toJson(writer, customScalarAdapters, it) }
            value.onDrabeRexPreview?.let {
                OnDrabeRexPreview.toJson(writer,
                    customScalarAdapters, it)
            }
            value.onQuestionPreview?.let { OnQuestionPreview.toJson(writer, customScalarAdapters, it) }
            value.onPracticeCenterPreview?.let {
                OnPracticeCenterPreview.toJson(writer,
                    customScalarAdapters, it)
            }
            value.onExamSimulatorPreview?.let {
                OnExamSimulatorPreview.toJson(writer,
                    customScalarAdapters, it)
            }
        }

        /**
         * Only __typename is selected at this level; every other field is left to the branch
         * adapters after rewinding.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads a QuizPreview's id and its required lesson, whose course id is the deepest value kept.
     */
    object OnQuizPreview : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuizPreview> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuizPreview {
            var id: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson? = null
            // Loops until selectName returns an index other than 0 or 1; a name that repeats in
            // the input overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj wraps Lesson so the nested JSON object is opened and closed around it;
                    // Lesson itself reads only names and values.
                    1 -> lesson = Lesson.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so the constructor below is reached only with both id and
            // lesson set.
            if (id == null) missingField(reader, "id")
            if (lesson == null) missingField(reader, "lesson")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuizPreview(id, lesson)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuizPreview,
        ) {
            // The order of these calls fixes the field order in the output: id first, then lesson.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lesson")
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }

        /**
         * The when cases in fromJson match by position, so 0 is id and 1 is lesson; inserting a
         * name here shifts them.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "lesson")
    }

    /**
     * Reads the lesson nested in a QuizPreview: its id and the course it belongs to.
     */
    object Lesson : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson {
            var id: String? = null
            var course: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> course = Course.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both checks run after the loop, so id and course may arrive in either order; only
            // their absence fails.
            if (id == null) missingField(reader, "id")
            if (course == null) missingField(reader, "course")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson(id, course)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("course")
            // Course is wrapped by obj here too, so its adapter writes just the id field inside an
            // object opened for it.
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "course")
    }

    /**
     * Holds only a course id. With a single selected name, the loop needs no when: any result but
     * 0 means no further known field.
     */
    object Course : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course {
            var id: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A course object without an id fails here, and the exception propagates out of the
            // Lesson and OnQuizPreview reads that called this one.
            if (id == null) missingField(reader, "id")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course(id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }

    /**
     * Reads a VideoPreview: its id, an optional lessonV2 and a required course.
     */
    object OnVideoPreview : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnVideoPreview> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnVideoPreview {
            var id: String? = null
            var lessonV2: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.LessonV2? = null
            var course: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable lets lessonV2 be a JSON null, read as Kotlin null. There is no
                    // missingField check for it below, so an absent lessonV2 also yields null.
                    1 -> lessonV2 = LessonV2.obj(
                        false).nullable().fromJson(reader, customScalarAdapters)
                    2 -> course = Course1.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // course has no nullable wrapper and is checked here, so a VideoPreview without a
            // course fails even when a missing lessonV2 is accepted.
            if (id == null) missingField(reader, "id")
            if (course == null) missingField(reader, "course")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnVideoPreview(id, lessonV2, course)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnVideoPreview,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lessonV2")
            // nullable writes JSON null for a null lessonV2, so the field name is always followed
            // by a value.
            LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
            writer.name("course")
            Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * Indices 0, 1 and 2 in fromJson follow this order, so lessonV2 is case 1 and course is
         * case 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "lessonV2", "course")
    }

    /**
     * Reads only the id of a video's lesson. This is the object that the nullable wrapper in
     * OnVideoPreview may replace with null.
     */
    object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.LessonV2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.LessonV2 {
            var id: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            if (id == null) missingField(reader, "id")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.LessonV2(id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.LessonV2,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }

    /**
     * Same id-only shape as Course, held as its own type for the course of a VideoPreview.
     */
    object Course1 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course1 {
            var id: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Fails the whole VideoPreview read when the course has no id, since course is
            // required there.
            if (id == null) missingField(reader, "id")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course1(id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course1,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }

    /**
     * Reads an DrabeRexPreview's id and its required lesson, with the course reached
     * through Lesson1.
     */
    object OnDrabeRexPreview :
        Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnDrabeRexPreview> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnDrabeRexPreview {
            var id: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lesson = Lesson1.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in the other branches, the checks follow the loop, so field order in the input
            // does not matter, only presence.
            if (id == null) missingField(reader, "id")
            if (lesson == null) missingField(reader, "lesson")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnDrabeRexPreview(id, lesson)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnDrabeRexPreview,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lesson")
            // Lesson1 writes inside the object that obj opens, mirroring how it was read.
            Lesson1.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "lesson")
    }

    /**
     * Lesson of an offline material preview: its id plus a required course read by Course2.
     */
    object Lesson1 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson1 {
            var id: String? = null
            var course: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> course = Course2.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (id == null) missingField(reader, "id")
            // Reached only when both id and course were found, because missingField never returns.
            if (course == null) missingField(reader, "course")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson1(id, course)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson1,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("course")
            Course2.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "course")
    }

    /**
     * Id-only course at the end of the offline material path, the same shape as Course and
     * Course1.
     */
    object Course2 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course2 {
            var id: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            if (id == null) missingField(reader, "id")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course2(id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course2,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }

    /**
     * Reads a QuestionPreview, which links straight to its course with no lesson in between.
     */
    object OnQuestionPreview : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuestionPreview> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuestionPreview {
            var id: String? = null
            var course: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Course3 is the only course adapter here that also reads name and
                    // englishName.
                    1 -> course = Course3.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (id == null) missingField(reader, "id")
            if (course == null) missingField(reader, "course")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuestionPreview(id, course)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnQuestionPreview,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("course")
            Course3.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "course")
    }

    /**
     * Reads a course's id, name and englishName, all three required.
     */
    object Course3 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course3> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course3 {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null
            // Example: for an object with id and name but no englishName, the loop fills id and
            // name, then the englishName check below throws through missingField.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in this order, so when several fields are absent, the error names id
            // before name and name before englishName.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (englishName == null) missingField(reader, "englishName")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course3(id, name,
                englishName)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course3,
        ) {
            // Writes the three strings in list order, so the output reads id, name, englishName.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
        }

        /**
         * Positions 0, 1 and 2 map to the when cases in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName")
    }

    /**
     * Reads a PracticeCenterPreview's id and its required lesson, read by Lesson2.
     */
    object OnPracticeCenterPreview :
        Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnPracticeCenterPreview> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnPracticeCenterPreview {
            var id: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lesson = Lesson2.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (id == null) missingField(reader, "id")
            if (lesson == null) missingField(reader, "lesson")
            // Both fields are known to be set here, since each missing case throws above.
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnPracticeCenterPreview(id, lesson)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnPracticeCenterPreview,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lesson")
            Lesson2.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "lesson")
    }

    /**
     * Lesson of a practice center preview: its id and a required course read by Course4.
     */
    object Lesson2 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson2 {
            var id: String? = null
            var course: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course4? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> course = Course4.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is checked before course, so a lesson lacking both reports id.
            if (id == null) missingField(reader, "id")
            if (course == null) missingField(reader, "course")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson2(id, course)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson2,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("course")
            Course4.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "course")
    }

    /**
     * Id-only course reached from Lesson2, with the same single-name loop as the other leaf
     * adapters.
     */
    object Course4 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course4> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course4 {
            var id: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            if (id == null) missingField(reader, "id")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course4(id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course4,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }

    /**
     * Reads an ExamSimulatorPreview's id and its lesson. That lesson differs from the others by
     * carrying no id of its own.
     */
    object OnExamSimulatorPreview :
        Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnExamSimulatorPreview> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnExamSimulatorPreview {
            var id: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lesson = Lesson3.obj(
                        false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing lesson fails here even though Lesson3 holds only a course.
            if (id == null) missingField(reader, "id")
            if (lesson == null) missingField(reader, "lesson")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnExamSimulatorPreview(id, lesson)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.OnExamSimulatorPreview,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lesson")
            Lesson3.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "lesson")
    }

    /**
     * The only lesson adapter without an id. It reads just the course, so its loop tests for index
     * 0 alone.
     */
    object Lesson3 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson3> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson3 {
            var course: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course5? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                course = Course5.obj(
                    false).fromJson(reader, customScalarAdapters)
            }
            // An exam simulator lesson with no course fails here, since course is its only field.
            if (course == null) missingField(reader, "course")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson3(course)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Lesson3,
        ) {
            // Writes the single course field inside the object that the obj wrapper in
            // OnExamSimulatorPreview opens.
            writer.name("course")
            Course5.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES: List<String> = listOf("course")
    }

    /**
     * Id-only course at the end of the exam simulator path: ExamSimulatorPreview to lesson to
     * course.
     */
    object Course5 : Adapter<com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course5> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course5 {
            var id: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // As in every leaf adapter, a missing id throws, and the exception propagates up
            // through Lesson3 and OnExamSimulatorPreview.
            if (id == null) missingField(reader, "id")
            return com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course5(id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.CourseContentPreviewV2.Course5,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        /**
         * With a single name, the read loop stops at the first selectName result other than 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("id")
    }
}
