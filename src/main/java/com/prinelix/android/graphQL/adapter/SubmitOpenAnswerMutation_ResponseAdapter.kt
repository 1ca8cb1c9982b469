/*
 * Converts the response of SubmitOpenAnswerMutation between JSON and nested Kotlin models, with
 * one adapter object per level. The chain is Data, course, lesson, quiz, and then a
 * submitOpenAnswer that may be null. That submitOpenAnswer may hold a success branch carrying a
 * required question and an optional supportPhrase. Each fromJson picks its fields by position in
 * responseNames, requires every level down to quiz, and delegates nested objects downward.
 * SubmitOpenAnswer and Question parse their object twice: first for __typename, then after rewind
 * for the typed branch or fragment. The second pass works only because obj(true) buffers those
 * objects. toJson emits the same structure in the same order.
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
import com.prinelix.android.graphQL.SubmitOpenAnswerMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

object SubmitOpenAnswerMutation_ResponseAdapter {
    object Data : Adapter<SubmitOpenAnswerMutation.Data> {
        /**
         * Builds Data only when course was present, so a response without it fails here instead of
         * producing a partial model.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.Data {

            var course: SubmitOpenAnswerMutation.Course? = null

            // selectName gives the position of the next recognized name in responseNames. Position
            // 0 is course, and any other result ends the loop.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // No buffering is needed at this level because nothing rewinds the course
                    // object itself.
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerMutation.Course
                    else -> break
                }
            }

            // missingField stops parsing with an error naming course whenever the key never
            // appeared.
            return SubmitOpenAnswerMutation.Data(course ?: missingField(reader, "course"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val responseNames: List<String> = listOf(
          "course"
        )
    }

    object Course : Adapter<SubmitOpenAnswerMutation.Course> {
        /**
         * lesson is required: a response with course but no lesson fails at missingField below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.Course {

            var lesson: SubmitOpenAnswerMutation.Lesson? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerMutation.Lesson
                    else -> break
                }
            }

            // A null here can only mean lesson was never selected, since the branch above casts to
            // a non-null type.
            return SubmitOpenAnswerMutation.Course(lesson ?: missingField(reader, "lesson"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.Course) {
            writer.name("lesson")
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }

        val responseNames: List<String> = listOf(
          "lesson"
        )
    }

    object Lesson : Adapter<SubmitOpenAnswerMutation.Lesson> {
        /**
         * quiz is required in the same way as lesson, so every level from Data down to Quiz must
         * be present.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.Lesson {

            var quiz: SubmitOpenAnswerMutation.Quiz? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> quiz = Quiz.obj(false).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerMutation.Quiz
                    else -> break
                }
            }

            return SubmitOpenAnswerMutation.Lesson(quiz ?: missingField(reader, "quiz"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.Lesson) {
            writer.name("quiz")
            Quiz.obj(false).toJson(writer, customScalarAdapters, value.quiz)
        }

        val responseNames: List<String> = listOf(
          "quiz"
        )
    }

    object Quiz : Adapter<SubmitOpenAnswerMutation.Quiz> {
        /**
         * Unlike the levels above, the quiz's submitOpenAnswer is allowed to be absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.Quiz {

            var submitOpenAnswer: SubmitOpenAnswerMutation.SubmitOpenAnswer? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The result is cast to a nullable type, so a null submitOpenAnswer yields
                    // Quiz(null) without error. obj(true) buffers the object so SubmitOpenAnswer
                    // can rewind and read it again.
                    0 -> submitOpenAnswer = SubmitOpenAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters) as SubmitOpenAnswerMutation.SubmitOpenAnswer?
                    else -> break
                }
            }

            return SubmitOpenAnswerMutation.Quiz(submitOpenAnswer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.Quiz) {
            writer.name("submitOpenAnswer")
            // Uses the same wrapping as fromJson, so a null submitOpenAnswer is handed to the same
            // adapter on the way out.
            SubmitOpenAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAnswer)
        }

        val responseNames: List<String> = listOf(
          "submitOpenAnswer"
        )
    }

    object SubmitOpenAnswer : Adapter<SubmitOpenAnswerMutation.SubmitOpenAnswer> {
        /**
         * Reads __typename first; the success fields are parsed only when the condition below
         * holds for that value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.SubmitOpenAnswer {
            var __typename: String? = null
            var onCourseLessonQuizSubmitOpenAnswerSuccess: SubmitOpenAnswerMutation.OnCourseLessonQuizSubmitOpenAnswerSuccess? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // Only __typename is selected in this pass, and all other keys are left for
                    // the second pass after rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException with this message, rather than
            // going through missingField.
            check(__typename != null) {
                "__typename was not found"
            }

            // When this condition is false, for example for a response naming another result type,
            // the success branch stays null and only __typename is kept.
            if (possibleTypes("CourseLessonQuizSubmitOpenAnswerSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns to the start of the buffered object so
                // OnCourseLessonQuizSubmitOpenAnswerSuccess can select its own fields. This relies
                // on the obj(true) wrapping applied by Quiz.
                reader.rewind()
                onCourseLessonQuizSubmitOpenAnswerSuccess = OnCourseLessonQuizSubmitOpenAnswerSuccess.fromJson(reader, customScalarAdapters)
            }

            return SubmitOpenAnswerMutation.SubmitOpenAnswer(
              __typename = __typename,
              onCourseLessonQuizSubmitOpenAnswerSuccess = onCourseLessonQuizSubmitOpenAnswerSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.SubmitOpenAnswer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The success fields are emitted only when present. No field name is given for this
            // call, so they follow __typename in the same object.
            if (value.onCourseLessonQuizSubmitOpenAnswerSuccess != null) {
                OnCourseLessonQuizSubmitOpenAnswerSuccess.toJson(writer, customScalarAdapters, value.onCourseLessonQuizSubmitOpenAnswerSuccess)
            }
        }

        val responseNames: List<String> = listOf(
          "__typename"
        )
    }

    object OnCourseLessonQuizSubmitOpenAnswerSuccess : Adapter<SubmitOpenAnswerMutation.OnCourseLessonQuizSubmitOpenAnswerSuccess> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.OnCourseLessonQuizSubmitOpenAnswerSuccess {
            var question: SubmitOpenAnswerMutation.Question? = null
            var supportPhrase: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // question is buffered with obj(true) because Question rewinds it to hand the
                    // whole object to the fragment adapter.
                    0 -> question = Question.obj(true).fromJson(reader, customScalarAdapters) as SubmitOpenAnswerMutation.Question
                    // supportPhrase may be absent or null and is kept as null, while a missing
                    // question reaches missingField.
                    1 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return SubmitOpenAnswerMutation.OnCourseLessonQuizSubmitOpenAnswerSuccess(
              question = question ?: missingField(reader, "question"),
              supportPhrase = supportPhrase
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.OnCourseLessonQuizSubmitOpenAnswerSuccess) {
            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)

            writer.name("supportPhrase")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
        }

        /**
         * Here question is position 0 and supportPhrase position 1, the reverse of the exam
         * simulator adapter. The when branches must follow this list.
         */
        val responseNames: List<String> = listOf(
          "question",
          "supportPhrase"
        )
    }

    object Question : Adapter<SubmitOpenAnswerMutation.Question> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerMutation.Question {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> break
                }
            }

            // After __typename is read, rewind replays the whole question object so
            // QuestionSubmissionResultImpl_ResponseAdapter can read the fragment's fields from the
            // same buffered data.
            reader.rewind()
            val questionSubmissionResult = QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.QuestionSubmissionResult

            // This check comes after the fragment is parsed, so an error inside the fragment is
            // reported before a missing __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return SubmitOpenAnswerMutation.Question(
              __typename = __typename,
              questionSubmissionResult = questionSubmissionResult
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerMutation.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter runs on the same writer right after __typename, with no field
            // name given for it, matching how the fragment was read from the same object.
            QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(writer, customScalarAdapters, value.questionSubmissionResult)        }

        val responseNames: List<String> = listOf(
          "__typename"
        )
    }
}
