/*
 * Converts the JSON response of SubmitComplexQuestionMutation into typed objects and writes those
 * objects back to JSON. Each nested adapter handles one level of the path data → course → lesson →
 * quiz → submitComplexAnswer → question and hands the next level to a sibling adapter wrapped by
 * obj(), which supplies that object's braces. Every fromJson loops over selectName, keeps only the
 * names in its own RESPONSE_NAMES, and checks required fields once the loop ends. The
 * submitComplexAnswer and question levels read __typename first, then rewind the buffered reader
 * and read the same object again for type-specific or fragment fields.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitComplexQuestionMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

/**
 * Holds one stateless adapter singleton per selection level; the adapters call each other by name
 * and share no mutable state.
 */
object SubmitComplexQuestionMutation_ResponseAdapter {

    object Data : Adapter<SubmitComplexQuestionMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitComplexQuestionMutation.Data {
            // Stays null until the course key is read, so null after the loop means the key never
            // appeared.
            var _course: SubmitComplexQuestionMutation.Course? = null
            while (true) {
                // selectName gives the index of the matching name in RESPONSE_NAMES, here 0 for
                // course; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when course never appeared, so a response without it fails
            // instead of yielding a Data with no course.
            return SubmitComplexQuestionMutation.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.Data
        ) {
            // Only the name and value are written here; the caller supplies this object's braces,
            // and Course.obj() writes the braces of the nested object.
            writer.name("course")
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * selectName indexes into this list, so each position must match its when branch; a new
         * name needs a branch with the same index.
         */
        private val RESPONSE_NAMES = listOf("course")
    }

    object Course : Adapter<SubmitComplexQuestionMutation.Course> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitComplexQuestionMutation.Course {
            var _lesson: SubmitComplexQuestionMutation.Lesson? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As at the root, an absent lesson throws through missingField.
            return SubmitComplexQuestionMutation.Course(
                lesson = _lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.Course
        ) {
            writer.name("lesson")
            Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
        }

        private val RESPONSE_NAMES = listOf("lesson")
    }

    object Lesson : Adapter<SubmitComplexQuestionMutation.Lesson> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitComplexQuestionMutation.Lesson {
            var _quiz: SubmitComplexQuestionMutation.Quiz? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _quiz = Quiz.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // quiz is required in the same way and fails through missingField when absent.
            return SubmitComplexQuestionMutation.Lesson(
                quiz = _quiz ?: missingField(reader, "quiz")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.Lesson
        ) {
            writer.name("quiz")
            Quiz.obj().toJson(writer, customScalarAdapters, value.quiz)
        }

        private val RESPONSE_NAMES = listOf("quiz")
    }

    object Quiz : Adapter<SubmitComplexQuestionMutation.Quiz> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitComplexQuestionMutation.Quiz {
            // Unlike the levels above, submitComplexAnswer is optional: it stays null when the key
            // is absent or holds JSON null, and no missingField check follows.
            var _submitComplexAnswer: SubmitComplexQuestionMutation.SubmitComplexAnswer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that SubmitComplexAnswer.fromJson can rewind
                    // and read it twice; nullable() returns null for a JSON null without calling
                    // the inner adapter.
                    0 -> _submitComplexAnswer =
                            SubmitComplexAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitComplexQuestionMutation.Quiz(
                submitComplexAnswer = _submitComplexAnswer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.Quiz
        ) {
            writer.name("submitComplexAnswer")
            // Uses the same obj(true).nullable() wrapping as the read, so a null
            // submitComplexAnswer is written as JSON null.
            SubmitComplexAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitComplexAnswer)
        }

        private val RESPONSE_NAMES = listOf("submitComplexAnswer")
    }

    /**
     * Reads a result whose concrete type is known only from __typename; the success fields are
     * filled in only when that type matches.
     */
    object SubmitComplexAnswer : Adapter<SubmitComplexQuestionMutation.SubmitComplexAnswer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitComplexQuestionMutation.SubmitComplexAnswer {
            var __typename: String? = null
            var _onCourseLessonQuizSubmitComplexAnswerSuccess:
                    SubmitComplexQuestionMutation.OnCourseLessonQuizSubmitComplexAnswerSuccess? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The first pass looks only for __typename.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException directly rather than through
            // missingField, because the type check below needs a value.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // evaluate receives the type name together with the current false variables and
            // deferred fragment identifiers; a __typename of
            // "CourseLessonQuizSubmitComplexAnswerSuccess" passes and the success object is read,
            // while any other name leaves it null.
            if (possibleTypes("CourseLessonQuizSubmitComplexAnswerSuccess").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Read the same object again for the type-specific fields
                reader.rewind()
                // The rewind works only because Quiz wrapped this adapter in obj(true); after it,
                // the success adapter picks question and supportPhrase out of the same object.
                _onCourseLessonQuizSubmitComplexAnswerSuccess =
                        OnCourseLessonQuizSubmitComplexAnswerSuccess.fromJson(reader, customScalarAdapters)
            }
            // For a type other than the success type, the result carries only __typename.
            return SubmitComplexQuestionMutation.SubmitComplexAnswer(
                __typename = __typename,
                onCourseLessonQuizSubmitComplexAnswerSuccess = _onCourseLessonQuizSubmitComplexAnswerSuccess
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.SubmitComplexAnswer
        ) {
            // __typename is written first, and the success fields follow inside the same JSON
            // object because the success adapter writes names and values but no braces.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A value without the success case produces an object holding only __typename.
            if (value.onCourseLessonQuizSubmitComplexAnswerSuccess != null) {
                OnCourseLessonQuizSubmitComplexAnswerSuccess.toJson(
                        writer,
                        customScalarAdapters,
                        value.onCourseLessonQuizSubmitComplexAnswerSuccess
                )
            }
        }

        private val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads and writes the success-case fields of the same object that held __typename, reached
     * through the rewind in SubmitComplexAnswer.
     */
    object OnCourseLessonQuizSubmitComplexAnswerSuccess
        :
            Adapter<SubmitComplexQuestionMutation.OnCourseLessonQuizSubmitComplexAnswerSuccess> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ):
                SubmitComplexQuestionMutation.OnCourseLessonQuizSubmitComplexAnswerSuccess {
            var _question: SubmitComplexQuestionMutation.Question? = null
            var _supportPhrase: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // question also reads __typename and then rewinds, so it is wrapped in
                    // obj(true) to make that rewind possible.
                    0 -> _question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    // supportPhrase may be absent or JSON null; either way it ends up null, and no
                    // missingField check applies.
                    1 -> _supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // question is required and throws through missingField when absent.
            return SubmitComplexQuestionMutation.OnCourseLessonQuizSubmitComplexAnswerSuccess(
                    question = _question ?: missingField(reader, "question"),
                    supportPhrase = _supportPhrase
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.OnCourseLessonQuizSubmitComplexAnswerSuccess
        ) {
            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)
            writer.name("supportPhrase")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
        }

        // Index 0 is question and index 1 is supportPhrase, matching the when branches in
        // fromJson.
        private val RESPONSE_NAMES = listOf("question", "supportPhrase")
    }

    /**
     * Reads a question whose fields come from a shared fragment; unlike SubmitComplexAnswer, the
     * fragment is read for every __typename and not only for a matching one.
     */
    object Question : Adapter<SubmitComplexQuestionMutation.Question> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitComplexQuestionMutation.Question {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter reads from the rewound reader and so sees the whole object
            // again; this depends on the obj(true) wrapping applied in the success adapter.
            val _questionSubmissionResult:
                    QuestionSubmissionResult =
                    QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(
                    reader, customScalarAdapters)
            // __typename is checked only after the fragment read, so when it is missing the
            // fragment adapter still runs before missingField throws.
            return SubmitComplexQuestionMutation.Question(
                __typename = __typename ?: missingField(reader, "__typename"),
                questionSubmissionResult = _questionSubmissionResult
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitComplexQuestionMutation.Question
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object right after __typename,
            // mirroring the two reads in fromJson.
            QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(writer, customScalarAdapters, value.questionSubmissionResult)
        }

        private val RESPONSE_NAMES = listOf("__typename")
    }
}
