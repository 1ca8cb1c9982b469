/*
 * Converts the response of SubmitOpenAnswerExamSimulatorMutation between JSON and nested Kotlin
 * models, with one adapter object per level. Data needs course, Course needs quizPassing, and
 * QuizPassing holds a submitOpenAnswer that may be null. That submitOpenAnswer may carry a success
 * branch with a supportPhrase and a required question. Each fromJson picks out its own fields by
 * position in responseNames and hands each nested object to the next adapter down.
 * SubmitOpenAnswer and Question read their object twice, first for __typename and again after
 * rewind, which depends on their parents wrapping them with obj(true). Each toJson walks the same
 * chain in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitOpenAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

object SubmitOpenAnswerExamSimulatorMutation_ResponseAdapter {
    /**
     * The whole response fails if course is missing, because Data is always built with a non-null
     * course.
     */
    object Data : Adapter<SubmitOpenAnswerExamSimulatorMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerExamSimulatorMutation.Data {

            var course: SubmitOpenAnswerExamSimulatorMutation.Course? = null

            // selectName returns the position in responseNames of the next recognized name.
            // Position 0 is course, and any other result ends the loop.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(false) reads course without buffering. The rewinds further down only
                    // replay objects that their own parents wrapped with obj(true).
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerExamSimulatorMutation.Course
                    else -> break
                }
            }

            // A null course here means the key never appeared, so missingField stops parsing with
            // an error naming the field instead of building a partial Data.
            return SubmitOpenAnswerExamSimulatorMutation.Data(course ?: missingField(reader, "course"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerExamSimulatorMutation.Data) {
            writer.name("course")
            // Uses the same obj(false) wrapping as fromJson, so reading and writing go through
            // Course in the same way.
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * The when branches in fromJson are keyed by position in this list, so entries must not be
         * reordered without renumbering those branches.
         */
        val responseNames: List<String> = listOf(
          "course"
        )
    }

    object Course : Adapter<SubmitOpenAnswerExamSimulatorMutation.Course> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerExamSimulatorMutation.Course {

            var quizPassing: SubmitOpenAnswerExamSimulatorMutation.QuizPassing? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // quizPassing is required in the same way as course, and its absence reaches
                    // missingField at the return below.
                    0 -> quizPassing = QuizPassing.obj(false).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerExamSimulatorMutation.QuizPassing
                    else -> break
                }
            }

            return SubmitOpenAnswerExamSimulatorMutation.Course(quizPassing ?: missingField(reader, "quizPassing"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerExamSimulatorMutation.Course) {
            writer.name("quizPassing")
            QuizPassing.obj(false).toJson(writer, customScalarAdapters, value.quizPassing)
        }

        val responseNames: List<String> = listOf(
          "quizPassing"
        )
    }

    object QuizPassing : Adapter<SubmitOpenAnswerExamSimulatorMutation.QuizPassing> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerExamSimulatorMutation.QuizPassing {

            var submitOpenAnswer: SubmitOpenAnswerExamSimulatorMutation.SubmitOpenAnswer? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The result is cast to a nullable type and kept as it is, so a null or absent
                    // submitOpenAnswer gives QuizPassing(null) rather than an error. obj(true)
                    // buffers the object so that SubmitOpenAnswer can rewind it.
                    0 -> submitOpenAnswer = SubmitOpenAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters) as SubmitOpenAnswerExamSimulatorMutation.SubmitOpenAnswer?
                    else -> break
                }
            }

            return SubmitOpenAnswerExamSimulatorMutation.QuizPassing(submitOpenAnswer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerExamSimulatorMutation.QuizPassing) {
            writer.name("submitOpenAnswer")
            SubmitOpenAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAnswer)
        }

        val responseNames: List<String> = listOf(
          "submitOpenAnswer"
        )
    }

    object SubmitOpenAnswer : Adapter<SubmitOpenAnswerExamSimulatorMutation.SubmitOpenAnswer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerExamSimulatorMutation.SubmitOpenAnswer {
            // Starts as null and is filled only when the condition below holds for the __typename
            // read in the first pass.
            var __typename: String? = null
            var onCourseQuizPassingSubmitOpenAnswerSuccess: SubmitOpenAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAnswerSuccess? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // This first pass selects only __typename. The success fields are left for the
                    // second pass after rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException with this message. This differs
            // from the missingField path used for the other required fields.
            check(__typename != null) {
                "__typename was not found"
            }

            // If this condition is false, for example when __typename names some other result
            // type, the model is returned with only __typename set and a null success branch.
            if (possibleTypes("CourseQuizPassingSubmitOpenAnswerSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Goes back to the start of the buffered object so the success adapter can select
                // its own fields from it. This needs the obj(true) wrapping applied by
                // QuizPassing.
                reader.rewind()
                onCourseQuizPassingSubmitOpenAnswerSuccess = OnCourseQuizPassingSubmitOpenAnswerSuccess.fromJson(reader, customScalarAdapters)
            }

            return SubmitOpenAnswerExamSimulatorMutation.SubmitOpenAnswer(
              __typename = __typename,
              onCourseQuizPassingSubmitOpenAnswerSuccess = onCourseQuizPassingSubmitOpenAnswerSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerExamSimulatorMutation.SubmitOpenAnswer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The success fields are emitted only when the branch was parsed. No field name is
            // given for this call, so its output follows __typename in the same object.
            if (value.onCourseQuizPassingSubmitOpenAnswerSuccess != null) {
                OnCourseQuizPassingSubmitOpenAnswerSuccess.toJson(writer, customScalarAdapters, value.onCourseQuizPassingSubmitOpenAnswerSuccess)
            }
        }

        val responseNames: List<String> = listOf(
          "__typename"
        )
    }

    object OnCourseQuizPassingSubmitOpenAnswerSuccess : Adapter<SubmitOpenAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAnswerSuccess> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAnswerSuccess {
            var supportPhrase: String? = null
            var question: SubmitOpenAnswerExamSimulatorMutation.Question? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // supportPhrase may be absent or null and is kept as null. question, by
                    // contrast, falls through to missingField.
                    0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> question = Question.obj(true).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerExamSimulatorMutation.Question
                    else -> break
                }
            }

            return SubmitOpenAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAnswerSuccess(
              supportPhrase = supportPhrase,
              question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAnswerSuccess) {
            writer.name("supportPhrase")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)

            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)

        }

        /**
         * Position 0 is supportPhrase and 1 is question, matching the when branches above.
         */
        val responseNames: List<String> = listOf(
          "supportPhrase",
          "question"
        )
    }

    object Question : Adapter<SubmitOpenAnswerExamSimulatorMutation.Question> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerExamSimulatorMutation.Question {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> break
                }
            }

            // After the first pass has read __typename, rewind replays the entire question object.
            // QuestionSubmissionResultImpl_ResponseAdapter then reads the fragment's fields from
            // the same buffered data.
            reader.rewind()
            val questionSubmissionResult = QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.QuestionSubmissionResult

            // This check runs only after the fragment is parsed, so a failure inside the fragment
            // surfaces before a missing __typename does.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return SubmitOpenAnswerExamSimulatorMutation.Question(
              __typename = __typename,
              questionSubmissionResult = questionSubmissionResult
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerExamSimulatorMutation.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter runs on the same writer straight after __typename, with no
            // field name given for it. This mirrors how the fragment was read from the same
            // object.
            QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(writer, customScalarAdapters, value.questionSubmissionResult)
        }

        val responseNames: List<String> = listOf(
          "__typename"
        )
    }
}
