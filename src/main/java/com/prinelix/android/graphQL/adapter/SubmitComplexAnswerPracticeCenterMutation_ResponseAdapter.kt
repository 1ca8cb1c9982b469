/*
 * Converts the JSON response of the submit-complex-answer mutation into its generated model
 * classes and back, with one adapter object per selection level. Reading descends Data, Course,
 * Lesson, PracticeCenter, Question and SubmitComplexAnswer in turn. Each fromJson loops over
 * selectName for its known keys, keeps the parsed values in local variables, and then builds its
 * model, calling missingField when a required key never appeared. SubmitComplexAnswer and Answer
 * first read __typename and then rewind to parse the same object again, so their callers wrap them
 * with obj(true), which buffers the object and makes rewinding possible. Each toJson mirrors the
 * read path, writing a field name and then delegating to the child adapter.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

class SubmitComplexAnswerPracticeCenterMutation_ResponseAdapter {

    /**
     * Top-level adapter for the mutation result, whose only field, course, is required.
     */
    object Data : Adapter<SubmitComplexAnswerPracticeCenterMutation.Data> {
        /**
         * selectName returns a position in this list, and the when branches below match on it, so
         * index 0 means course; changing the list order would mismatch the branches.
         */
        val responseNames =
            listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Data {
            var course: SubmitComplexAnswerPracticeCenterMutation.Course? = null

            // The loop keeps reading while selectName returns 0, and any other result ends it, so
            // a repeated course key simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(false) wraps the Course adapter as a nested JSON object without
                    // buffering, since Course never rewinds.
                    0 -> course = Course.obj(false).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // If the loop ended without seeing course, missingField raises an error instead of
            // returning a partial Data.
            return SubmitComplexAnswerPracticeCenterMutation.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Data) {
            // The field name must be written before the value, because the writer pairs each name
            // with the next value it receives.
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * Same pattern one level down: lesson is required and is parsed through Lesson.
     */
    object Course : Adapter<SubmitComplexAnswerPracticeCenterMutation.Course> {
        val responseNames =
            listOf("lesson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Course {
            var lesson: SubmitComplexAnswerPracticeCenterMutation.Lesson? = null

            while (true) {
                // Only the key lesson is matched here, and any other result ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> lesson = Lesson.obj(false).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // A response without lesson fails here through missingField.
            return SubmitComplexAnswerPracticeCenterMutation.Course(
                lesson = lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Course) {
            writer.name("lesson")
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    /**
     * Parses the practiceCenter object, which is required.
     */
    object Lesson : Adapter<SubmitComplexAnswerPracticeCenterMutation.Lesson> {
        val responseNames =
            listOf("practiceCenter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Lesson {
            var practiceCenter:
                    SubmitComplexAnswerPracticeCenterMutation.PracticeCenter? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> practiceCenter = PracticeCenter.obj(false).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // missingField is reached only when practiceCenter never appeared in the object.
            return SubmitComplexAnswerPracticeCenterMutation.Lesson(
                practiceCenter = practiceCenter ?: missingField(reader, "practiceCenter")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Lesson) {
            writer.name("practiceCenter")
            PracticeCenter.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.practiceCenter
            )
        }
    }

    /**
     * Parses the question object, which is required and leads to the submit result.
     */
    object PracticeCenter : Adapter<SubmitComplexAnswerPracticeCenterMutation.PracticeCenter> {
        val responseNames =
            listOf("question")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.PracticeCenter {
            var question: SubmitComplexAnswerPracticeCenterMutation.Question? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> question = Question.obj(false).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // question is required, so its absence raises an error rather than producing a null.
            return SubmitComplexAnswerPracticeCenterMutation.PracticeCenter(
                question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.PracticeCenter) {
            writer.name("question")
            Question.obj(false).toJson(writer, customScalarAdapters, value.question)
        }
    }

    /**
     * Holds the submitComplexAnswer result, the only optional link in this chain.
     */
    object Question : Adapter<SubmitComplexAnswerPracticeCenterMutation.Question> {
        val responseNames =
            listOf("submitComplexAnswer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Question {
            var submitComplexAnswer:
                    SubmitComplexAnswerPracticeCenterMutation.SubmitComplexAnswer? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the object because SubmitComplexAnswer rewinds the reader,
                    // and nullable() turns a JSON null into a Kotlin null.
                    0 -> submitComplexAnswer = SubmitComplexAnswer.obj(true).nullable().
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField call here, so an absent key and an explicit null both give
            // null.
            return SubmitComplexAnswerPracticeCenterMutation.Question(
                submitComplexAnswer = submitComplexAnswer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Question) {
            writer.name("submitComplexAnswer")
            // The write side must use the same obj(true).nullable() wrapping, so that a null value
            // is written as JSON null.
            SubmitComplexAnswer.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.submitComplexAnswer
            )
        }
    }

    /**
     * Reads a polymorphic result: __typename decides whether the success fields are parsed.
     */
    object SubmitComplexAnswer :
        Adapter<com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.SubmitComplexAnswer> {
        val responseNames =
            listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.SubmitComplexAnswer {
            // Only __typename is collected in the first pass; every other field is left for the
            // rewound pass.
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess :
                    SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess? = null

            // __typename is checked before the type test, so an object without it throws an
            // IllegalStateException instead of being treated as a non-success type.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // The success fields are only read when the concrete type matches
            if (possibleTypes("CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess").evaluate(
                    customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding resets the buffered object to its first key, so readSuccess sees every
                // field, including any that came before __typename or were passed over in the
                // first loop.
                reader.rewind()
                CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess =
                    OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess.
                        readSuccess(reader, customScalarAdapters)
            }

            // With __typename equal to
            // CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess, the success part is
            // filled; with any other type name it stays null and only __typename is kept.
            return SubmitComplexAnswerPracticeCenterMutation.
            SubmitComplexAnswer(
                __typename = __typename,
                onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess = CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess
            )
        }

        /**
         * Writes __typename and then, only when the success part is present, writes its fields
         * flat into the same object, matching how fromJson read them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.SubmitComplexAnswer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess?.let {
                OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess.writeSuccess(
                    writer,
                    customScalarAdapters,
                    it
                )
            }
        }
    }

    /**
     * Reads and writes the success-only fields, which sit in the same JSON object as __typename.
     */
    object OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess :
        Adapter<com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess> {
        /**
         * The positions here are the indexes matched below: 0 supportPhrase, 1 answers, 2
         * question, 3 queryV2.
         */
        val responseKeys =
            listOf("supportPhrase", "answers", "question", "queryV2")

        /**
         * Called directly by SubmitComplexAnswer after its rewind, and also reached through
         * fromJson.
         */
        fun readSuccess(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.
        SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess {
            // supportPhrase and queryV2 may stay null, while answers and question must be found,
            // or readSuccess fails.
            var supportPhrase: String? = null
            var answers: List<SubmitComplexAnswerPracticeCenterMutation.Answer>? = null
            var question: SubmitComplexAnswerPracticeCenterMutation.Question1? = null
            var queryV2: SubmitComplexAnswerPracticeCenterMutation.QueryV2? = null

            while (true) {
                when (reader.selectName(responseKeys)) {
                    0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each list element goes through Answer with buffering, because Answer rewinds
                    // within its own object.
                    1 -> answers = Answer.obj(true).list().
                    fromJson(reader, customScalarAdapters)
                    // This question is a different selection from the outer Question, so it uses
                    // the separate Question1 adapter.
                    2 -> question = Question1.obj(false).
                    fromJson(reader, customScalarAdapters)
                    // queryV2 accepts JSON null, and an absent key also leaves it null.
                    3 -> queryV2 = QueryV2.obj(false).nullable().
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField is applied only to answers and question; supportPhrase and queryV2 pass
            // through even when null.
            return SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess(
                supportPhrase = supportPhrase,
                answers = answers ?: missingField(reader, "answers"),
                question = question ?: missingField(reader, "question"),
                queryV2 = queryV2
            )
        }

        /**
         * Writes the success fields in the same order as responseKeys, without opening an object,
         * because the caller has already started one.
         */
        fun writeSuccess(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.
            SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess
        ) {
            writer.name("supportPhrase")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.supportPhrase
            )
            writer.name("answers")
            // The list wrapper writes a JSON array and encodes each element through the buffered
            // Answer adapter.
            Answer.obj(true).list().toJson(
                writer,
                customScalarAdapters,
                value.answers
            )
            writer.name("question")
            Question1.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.question
            )
            writer.name("queryV2")
            QueryV2.obj(
                false
            ).nullable().toJson(
                writer,
                customScalarAdapters,
                value.queryV2
            )
        }

        /**
         * Delegates to readSuccess, so this adapter can also be used on its own.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess {
            return readSuccess(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess
        ) {
            writeSuccess(writer, customScalarAdapters, value)
        }
    }

    /**
     * Reads one answer as a __typename plus the fields of the QuestionPassingAnswer fragment.
     */
    object Answer : Adapter<SubmitComplexAnswerPracticeCenterMutation.Answer> {
        val responseNames =
            listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Answer {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            // The fragment is parsed before __typename is checked, so an error in the fragment is
            // raised before a missing __typename would be reported.
            val questionPassingAnswer = QuestionPassingAnswerImpl_ResponseAdapter.
            QuestionPassingAnswer.fromJson(reader, customScalarAdapters)

            // __typename is required here, unlike in the nullable submitComplexAnswer wrapper.
            return SubmitComplexAnswerPracticeCenterMutation.Answer(
                __typename = __typename ?: missingField(reader, "__typename"),
                questionPassingAnswer = questionPassingAnswer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation.Answer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object right after __typename,
            // mirroring the two-pass read.
            QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.
            toJson(writer, customScalarAdapters, value.questionPassingAnswer)
        }
    }

    /**
     * Reads the answered question's id, which is required, and its status, which is optional.
     */
    object Question1 : Adapter<SubmitComplexAnswerPracticeCenterMutation.Question1> {
        val responseNames =
            listOf("id", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Question1 {
            var id: String? = null
            var status: QuizPassingQuestionStatus? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // status goes through the enum adapter wrapped with nullable(), so a JSON null
                    // gives a null status.
                    1 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id can trigger missingField; a missing status gives null.
            return SubmitComplexAnswerPracticeCenterMutation.Question1(
                id = id ?: missingField(reader, "id"),
                status = status
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Question1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            // The nullable wrapper lets a null status be written as JSON null.
            QuizPassingQuestionStatus_ResponseAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Parses the queryV2 object returned with the success result, whose course is required.
     */
    object QueryV2 : Adapter<SubmitComplexAnswerPracticeCenterMutation.QueryV2> {
        val responseNames =
            listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.QueryV2 {
            var course: SubmitComplexAnswerPracticeCenterMutation.Course1? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> course = Course1.obj(false).
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A queryV2 object without course fails here, although queryV2 itself is optional in
            // its parent.
            return SubmitComplexAnswerPracticeCenterMutation.QueryV2(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.QueryV2) {
            writer.name("course")
            Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * Parses the course inside queryV2, which uses its own classes, Course1 and Lesson1.
     */
    object Course1 : Adapter<SubmitComplexAnswerPracticeCenterMutation.Course1> {
        val responseNames =
            listOf("lesson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Course1 {
            var lesson: SubmitComplexAnswerPracticeCenterMutation.Lesson1? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> lesson = Lesson1.obj(false).
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // lesson is required inside Course1 in the same way as in Course.
            return SubmitComplexAnswerPracticeCenterMutation.Course1(
                lesson = lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Course1) {
            writer.name("lesson")
            Lesson1.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    /**
     * Parses the lesson inside queryV2, whose practiceCenterV2 field may be null.
     */
    object Lesson1 : Adapter<SubmitComplexAnswerPracticeCenterMutation.Lesson1> {
        val responseNames =
            listOf("practiceCenterV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.Lesson1 {
            var practiceCenterV2:
                    SubmitComplexAnswerPracticeCenterMutation.PracticeCenterV2? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() lets practiceCenterV2 be null, and there is no missingField call,
                    // so an absent key also gives null.
                    0 -> practiceCenterV2 = PracticeCenterV2.obj(false).nullable().
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SubmitComplexAnswerPracticeCenterMutation.Lesson1(
                practiceCenterV2 = practiceCenterV2
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.Lesson1) {
            writer.name("practiceCenterV2")
            PracticeCenterV2.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.practiceCenterV2
            )
        }
    }

    /**
     * Parses the practice-center progress level, which is required.
     */
    object PracticeCenterV2 : Adapter<SubmitComplexAnswerPracticeCenterMutation.PracticeCenterV2> {
        val responseNames =
            listOf("level")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitComplexAnswerPracticeCenterMutation.PracticeCenterV2 {
            var level: PracticeCenterProgressLevelEnum? = null

            while (true) {
                when (
                    reader.selectName(responseNames)) {
                    // The enum adapter is used without nullable(), unlike the status field in
                    // Question1.
                    0 -> level = PracticeCenterProgressLevelEnum_ResponseAdapter.
                    fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If level was never read, missingField raises an error for the whole practiceCenterV2
            // object.
            return SubmitComplexAnswerPracticeCenterMutation.PracticeCenterV2(
                level = level ?: missingField(reader, "level")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SubmitComplexAnswerPracticeCenterMutation.PracticeCenterV2) {
            writer.name("level")
            // level is non-null in the model, so it is written directly without a nullable
            // wrapper.
            PracticeCenterProgressLevelEnum_ResponseAdapter.
            toJson(writer, customScalarAdapters, value.level)
        }
    }
}
