/*
 * Converts the JSON response of the lesson-quiz choice-answer mutation into
 * SubmitChoiceAnswerMutation objects and back, with one adapter object per nesting level. Parsing
 * goes down through course, lesson, quiz and then the nullable submitChoiceAnswer. At
 * submitChoiceAnswer, __typename alone is read first. The success fields question and
 * supportPhrase are then parsed from the same object only when the typename condition holds.
 * question in turn passes its whole object to the shared QuestionSubmissionResult fragment
 * adapter. Each toJson writes its fields in the order that fromJson selects them. Every nested
 * adapter that rewinds is wrapped with obj(true) by its parent.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitChoiceAnswerMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

object SubmitChoiceAnswerMutation_ResponseAdapter {

    object Data : Adapter<SubmitChoiceAnswerMutation.Data> {
        /**
         * selectName reports the position in this list, so 0 means course was found.
         */
        private val responseNames = listOf("course")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerMutation.Data {
            var _course: SubmitChoiceAnswerMutation.Course? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField has return type Nothing and so throws, which means a response lacking
            // course never produces a Data.
            return SubmitChoiceAnswerMutation.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.Data
        ) {
            writer.name("course")
            // obj(false) writes Course inside its own JSON object without buffering, since Course
            // reads straight through.
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<SubmitChoiceAnswerMutation.Course> {
        /**
         * The lesson level sits between course and quiz on this path.
         */
        private val responseNames = listOf("lesson")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerMutation.Course {
            // Null until lesson is read; the loop leaves it null when the name never shows up.
            var _lesson: SubmitChoiceAnswerMutation.Lesson? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"lesson": {...}} gives a Course, while {} ends the loop immediately
            // and missingField throws for lesson.
            return SubmitChoiceAnswerMutation.Course(
                lesson = _lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.Course
        ) {
            writer.name("lesson")
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    object Lesson : Adapter<SubmitChoiceAnswerMutation.Lesson> {
        private val responseNames = listOf("quiz")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerMutation.Lesson {
            var _quiz: SubmitChoiceAnswerMutation.Quiz? = null

            // The loop stops at the first selectName result other than 0.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _quiz = Quiz.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // quiz is required, just like course and lesson.
            return SubmitChoiceAnswerMutation.Lesson(
                quiz = _quiz ?: missingField(reader, "quiz")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.Lesson
        ) {
            writer.name("quiz")
            // Mirrors fromJson: the quiz name, then the Quiz object inside its own JSON object.
            Quiz.obj(false).toJson(writer, customScalarAdapters, value.quiz)
        }
    }

    object Quiz : Adapter<SubmitChoiceAnswerMutation.Quiz> {
        private val responseNames = listOf("submitChoiceAnswer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerMutation.Quiz {
            // This is the only optional link on the path down; a null value is kept as null rather
            // than rejected.
            var _submitChoiceAnswer: SubmitChoiceAnswerMutation.SubmitChoiceAnswer? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The buffered obj(true) lets SubmitChoiceAnswer rewind and reread its object,
                    // and nullable() returns null for a JSON null without calling that adapter.
                    0 -> _submitChoiceAnswer = SubmitChoiceAnswer.obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"submitChoiceAnswer": null} and {} both yield a Quiz whose
            // submitChoiceAnswer is null.
            return SubmitChoiceAnswerMutation.Quiz(
                submitChoiceAnswer = _submitChoiceAnswer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.Quiz
        ) {
            writer.name("submitChoiceAnswer")
            // Uses the same chain as fromJson, so a null submitChoiceAnswer is written as JSON
            // null.
            SubmitChoiceAnswer.obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.submitChoiceAnswer)
        }
    }

    /**
     * Parses in two passes over one buffered object: the typename first, then the success fields
     * when the typename condition holds.
     */
    object SubmitChoiceAnswer : Adapter<SubmitChoiceAnswerMutation.SubmitChoiceAnswer> {
        private val responseNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerMutation.SubmitChoiceAnswer {
            var _typename: String? = null
            var _onCourseLessonQuizSubmitChoiceAnswerSuccess: SubmitChoiceAnswerMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess? =
                null

            // Only __typename is picked up in this pass.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException with this message when __typename is absent, before any
            // fragment is tried.
            check(_typename != null) { "__typename was not found" }

            // Parse the inline fragment only when the typename matches it
            if (possibleTypes("CourseLessonQuizSubmitChoiceAnswerSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first pass may already have read past question and supportPhrase, so the
                // reader goes back to the start of the object.
                reader.rewind()
                _onCourseLessonQuizSubmitChoiceAnswerSuccess = OnCourseLessonQuizSubmitChoiceAnswerSuccess.fromJson(reader, customScalarAdapters)
            }

            // If the condition is false, the result carries only the typename and the success
            // field is null.
            return SubmitChoiceAnswerMutation.SubmitChoiceAnswer(
                __typename = _typename!!,
                onCourseLessonQuizSubmitChoiceAnswerSuccess = _onCourseLessonQuizSubmitChoiceAnswerSuccess
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.SubmitChoiceAnswer
        ) {

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The success fields are written without a name of their own, so they sit next to
            // __typename in one object, which is the shape fromJson rereads.
            val success = value.onCourseLessonQuizSubmitChoiceAnswerSuccess
            if (success != null) {
                OnCourseLessonQuizSubmitChoiceAnswerSuccess.toJson(writer, customScalarAdapters, success)
            }

        }
    }

    object OnCourseLessonQuizSubmitChoiceAnswerSuccess : Adapter<SubmitChoiceAnswerMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess> {
        /**
         * Indices 0 and 1 map to question and supportPhrase regardless of their order in the JSON.
         */
        private val responseNames = listOf("question", "supportPhrase")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SubmitChoiceAnswerMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess {
            var _question: SubmitChoiceAnswerMutation.Question? = null
            // Stays null both when supportPhrase is absent and when it is JSON null.
            var _supportPhrase: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // Buffered with obj(true) because Question rewinds its object to read the
                    // fragment.
                    0 -> _question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // For example, {"question": {...}, "supportPhrase": "x"} fills both fields, while
            // {"supportPhrase": "x"} alone makes missingField throw for question.
            return SubmitChoiceAnswerMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess(
                question = _question ?: missingField(reader, "question"),
                supportPhrase = _supportPhrase,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess
        ) {
            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)

            writer.name("supportPhrase")
            // supportPhrase is always written, as JSON null when the value is null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)

        }
    }

    /**
     * Splits its object between __typename, which is read here, and the QuestionSubmissionResult
     * fragment, which reads the same object after a rewind.
     */
    object Question : Adapter<SubmitChoiceAnswerMutation.Question> {
        private val responseNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerMutation.Question {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // Runs for every Question regardless of the typename, so questionSubmissionResult is
            // always set.
            val _questionSubmissionResult =
                QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(
                    reader,
                    customScalarAdapters
                )

            // The __typename check comes after the fragment parse, so an error inside the fragment
            // is reported before a missing __typename; the value is stored as typeName.
            return SubmitChoiceAnswerMutation.Question(
                __typename = _typename ?: missingField(reader, "__typename"),
                questionSubmissionResult = _questionSubmissionResult,

                )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerMutation.Question
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields follow __typename in the same object with no enclosing name,
            // mirroring the rewind in fromJson.
            QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(
                writer,
                customScalarAdapters,
                value.questionSubmissionResult
            )
        }
    }

}
