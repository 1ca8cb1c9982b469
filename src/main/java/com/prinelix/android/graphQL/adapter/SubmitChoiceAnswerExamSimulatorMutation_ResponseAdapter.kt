/*
 * Converts the JSON response of the exam-simulator choice-answer mutation into
 * SubmitChoiceAnswerExamSimulatorMutation objects and back, with one adapter object per nesting
 * level. Reading goes down through course, then quizPassing, then the nullable submitChoiceAnswer.
 * At submitChoiceAnswer, __typename decides whether the success fields are parsed. Below that,
 * question passes its whole object again to the shared QuestionSubmissionResult fragment adapter.
 * Writing follows the same path in the same field order. The adapters that call reader.rewind()
 * rely on their callers wrapping them with obj(true), so the object they read can be read a second
 * time.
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
import com.prinelix.android.graphQL.SubmitChoiceAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

object SubmitChoiceAnswerExamSimulatorMutation_ResponseAdapter {

    object Data : Adapter<SubmitChoiceAnswerExamSimulatorMutation.Data> {
        /**
         * Positions in this list are the indices selectName returns, so index 0 means course.
         */
        private val responseNames = listOf("course")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerExamSimulatorMutation.Data {
            var _course: SubmitChoiceAnswerExamSimulatorMutation.Course? = null

            // The loop ends as soon as selectName yields anything other than 0, which leaves
            // _course null if the name never appeared.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing and so throws, which means a Data is never built
            // without a course.
            return SubmitChoiceAnswerExamSimulatorMutation.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerExamSimulatorMutation.Data
        ) {
            writer.name("course")
            // obj(false) writes Course inside its own JSON object without buffering, since Course
            // reads straight through and never rewinds.
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<SubmitChoiceAnswerExamSimulatorMutation.Course> {
        private val responseNames = listOf("quizPassing")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerExamSimulatorMutation.Course {
            // Stays null until quizPassing is read; like course, this field is required.
            var _quizPassing: SubmitChoiceAnswerExamSimulatorMutation.QuizPassing? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _quizPassing =
                        QuizPassing.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"quizPassing": {...}} yields a Course, while {} ends the loop at once
            // and missingField throws for quizPassing.
            return SubmitChoiceAnswerExamSimulatorMutation.Course(
                quizPassing = _quizPassing ?: missingField(reader, "quizPassing")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerExamSimulatorMutation.Course
        ) {
            writer.name("quizPassing")
            QuizPassing.obj(false).toJson(writer, customScalarAdapters, value.quizPassing)
        }
    }

    object QuizPassing : Adapter<SubmitChoiceAnswerExamSimulatorMutation.QuizPassing> {
        private val responseNames = listOf("submitChoiceAnswer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerExamSimulatorMutation.QuizPassing {
            // Unlike the levels above, this field may be null and is returned as it stands,
            // without a missingField check.
            var _submitChoiceAnswer: SubmitChoiceAnswerExamSimulatorMutation.SubmitChoiceAnswer? =
                null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the object so SubmitChoiceAnswer can rewind it, and
                    // nullable() turns a JSON null into a null result instead of calling the inner
                    // adapter.
                    0 -> _submitChoiceAnswer = SubmitChoiceAnswer.obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitChoiceAnswerExamSimulatorMutation.QuizPassing(
                submitChoiceAnswer = _submitChoiceAnswer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerExamSimulatorMutation.QuizPassing
        ) {
            writer.name("submitChoiceAnswer")
            // Uses the same obj(true).nullable() chain as fromJson, so a null submitChoiceAnswer
            // is written as JSON null.
            SubmitChoiceAnswer.obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.submitChoiceAnswer)
        }
    }

    /**
     * Reads a polymorphic result in two passes over one object: first only __typename, then, if
     * the typename condition holds, the same object again for the success fields.
     */
    object SubmitChoiceAnswer : Adapter<SubmitChoiceAnswerExamSimulatorMutation.SubmitChoiceAnswer> {
        private val responseNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerExamSimulatorMutation.SubmitChoiceAnswer {
            var _typename: String? = null
            var _onCourseQuizPassingSubmitChoiceAnswerSuccess: SubmitChoiceAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitChoiceAnswerSuccess? =
                null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // Only __typename is selected in this pass; question and supportPhrase are
                    // left for the second pass.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException with this message before any
            // fragment is tried.
            check(_typename != null) { "__typename was not found" }
            // Parse the inline fragment only when the typename matches it
            if (possibleTypes("CourseQuizPassingSubmitChoiceAnswerSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns the reader to the start of the buffered object, because the first pass
                // may already have moved past question and supportPhrase.
                reader.rewind()
                _onCourseQuizPassingSubmitChoiceAnswerSuccess = OnCourseQuizPassingSubmitChoiceAnswerSuccess.fromJson(reader, customScalarAdapters)
            }

            // When the typename condition is false, the result carries only the typename and the
            // success field stays null.
            return SubmitChoiceAnswerExamSimulatorMutation.SubmitChoiceAnswer(
                __typename = _typename!!,
                onCourseQuizPassingSubmitChoiceAnswerSuccess = _onCourseQuizPassingSubmitChoiceAnswerSuccess
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerExamSimulatorMutation.SubmitChoiceAnswer
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the success fields, so question and supportPhrase land in
            // the same JSON object as __typename, matching how fromJson rereads that object.
            val success = value.onCourseQuizPassingSubmitChoiceAnswerSuccess
            if (success != null) {
                OnCourseQuizPassingSubmitChoiceAnswerSuccess.toJson(writer, customScalarAdapters, success)
            }
        }
    }

    object OnCourseQuizPassingSubmitChoiceAnswerSuccess : Adapter<SubmitChoiceAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitChoiceAnswerSuccess> {
        /**
         * Index 0 selects question and index 1 selects supportPhrase, in whichever order they
         * appear in the JSON.
         */
        private val responseNames = listOf("question", "supportPhrase")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SubmitChoiceAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitChoiceAnswerSuccess {
            var _question: SubmitChoiceAnswerExamSimulatorMutation.Question? = null
            var _supportPhrase: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // question is required and is buffered with obj(true) because the Question
                    // adapter rewinds its object.
                    0 -> _question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    // supportPhrase may be absent or JSON null; in both cases it stays null
                    // without an error.
                    1 -> _supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // For example, {"question": {...}} with no supportPhrase yields supportPhrase = null,
            // but {"supportPhrase": "x"} alone makes missingField throw for question.
            return SubmitChoiceAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitChoiceAnswerSuccess(
                question = _question ?: missingField(reader, "question"),
                supportPhrase = _supportPhrase,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitChoiceAnswerSuccess
        ) {
            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)

            writer.name("supportPhrase")
            // supportPhrase is always written, as JSON null when the value is null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)

        }
    }

    /**
     * Reads __typename here and delegates all other fields of the same object to
     * QuestionSubmissionResultImpl_ResponseAdapter.
     */
    object Question : Adapter<SubmitChoiceAnswerExamSimulatorMutation.Question> {
        private val responseNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitChoiceAnswerExamSimulatorMutation.Question {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // Unlike the typename-guarded success fields, the fragment adapter runs for every
            // Question, so questionSubmissionResult is always set.
            val _questionSubmissionResult =
                QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(
                    reader,
                    customScalarAdapters
                )

            // The missingField check for __typename runs only after the fragment has been parsed,
            // so a fragment parse error surfaces first.
            return SubmitChoiceAnswerExamSimulatorMutation.Question(
                __typename = _typename ?: missingField(reader, "__typename"),
                questionSubmissionResult = _questionSubmissionResult,

                )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitChoiceAnswerExamSimulatorMutation.Question
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written straight after __typename with no name of their own,
            // which flattens them into the question object.
            QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(
                writer,
                customScalarAdapters,
                value.questionSubmissionResult
            )
        }
    }
}
