/*
 * Converts the response JSON of SubmitComplexAnswerSeparateQuestionMutation to and from its Kotlin
 * data classes, using one adapter object per nesting level. Reading descends from Data to Course
 * to Question to SubmitComplexAnswer. That step branches on __typename into the success fragment,
 * whose answers and question go to Answer and Question1. Each fromJson collects fields in any
 * order by their responseNames index, then builds the object, and missingField throws when a
 * required field never appeared. Each toJson writes the same fields in a fixed order, placing
 * fragment fields inside their parent's JSON object.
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
import com.prinelix.android.graphQL.SubmitComplexAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

class SubmitComplexAnswerSeparateQuestionMutation_ResponseAdapter {
    /**
     * Root adapter; a response without a course object fails to parse.
     */
    object Data : Adapter<SubmitComplexAnswerSeparateQuestionMutation.Data> {
        /**
         * The position of each name here is the index selectName returns, so the when branches
         * must use the same numbering.
         */
        val responseNames = listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.Data {
            var course: SubmitComplexAnswerSeparateQuestionMutation.Course? = null
            // Fields may arrive in any order, and the loop ends at the first selectName result
            // that is not a listed index, which happens once the object has no more fields.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // course stays null if its key never appeared, and missingField then throws instead of
            // building a Data without a required value.
            return SubmitComplexAnswerSeparateQuestionMutation.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.Data) {
            writer.name("course")
            // obj() makes Course open and close its own nested JSON object around its fields.
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * question is required at this level, just as course is at the root.
     */
    object Course : Adapter<SubmitComplexAnswerSeparateQuestionMutation.Course> {
        val responseNames = listOf("question")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.Course {
            var question: SubmitComplexAnswerSeparateQuestionMutation.Question? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> question = Question.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitComplexAnswerSeparateQuestionMutation.Course(
                question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.Course) {
            writer.name("question")
            Question.obj().toJson(writer, customScalarAdapters, value.question)
        }
    }

    /**
     * submitComplexAnswer is the one optional object on this path; a null here does not fail the
     * parse.
     */
    object Question : Adapter<SubmitComplexAnswerSeparateQuestionMutation.Question> {
        val responseNames = listOf("submitComplexAnswer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.Question {
            var submitComplexAnswer: SubmitComplexAnswerSeparateQuestionMutation.SubmitComplexAnswer? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() turns an explicit JSON null into null, and obj(true) buffers the
                    // object so SubmitComplexAnswer.fromJson can rewind inside it.
                    0 -> submitComplexAnswer = SubmitComplexAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missingField here: an absent or null submitComplexAnswer gives a Question whose
            // field is null.
            return SubmitComplexAnswerSeparateQuestionMutation.Question(
                submitComplexAnswer = submitComplexAnswer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.Question) {
            writer.name("submitComplexAnswer")
            // The same nullable wrapper writes a JSON null when the value is null.
            SubmitComplexAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitComplexAnswer)
        }
    }

    /**
     * The result is typed at runtime, so __typename decides which fragment, if any, is filled in.
     */
    object SubmitComplexAnswer : Adapter<SubmitComplexAnswerSeparateQuestionMutation.SubmitComplexAnswer> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.SubmitComplexAnswer {
            var typename: String? = null
            var onCourseQuestionSubmitComplexAnswerSuccess: SubmitComplexAnswerSeparateQuestionMutation.OnCourseQuestionSubmitComplexAnswerSuccess? = null
            // Only __typename is taken in this first pass; the fragment's fields are read
            // afterwards from the start of the same object.
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            val __typename = typename
            // A missing __typename throws IllegalStateException before any type check is made.
            checkNotNull(__typename) { "__typename was not found" }
            // The inline fragment is read from the start of the object only for a matching type.
            when {
                // evaluate is true when __typename is among the listed types; for example
                // "CourseQuestionSubmitComplexAnswerSuccess" takes this branch, while any other
                // name leaves the fragment null and the result carries only the type name.
                possibleTypes("CourseQuestionSubmitComplexAnswerSuccess").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                ) -> {
                    // Rewinding works only because Question read this object with obj(true), which
                    // buffers it.
                    reader.rewind()
                    onCourseQuestionSubmitComplexAnswerSuccess = OnCourseQuestionSubmitComplexAnswerSuccess.fromJson(reader, customScalarAdapters)
                }
            }

            return SubmitComplexAnswerSeparateQuestionMutation.SubmitComplexAnswer(
                __typename = __typename,
                onCourseQuestionSubmitComplexAnswerSuccess = onCourseQuestionSubmitComplexAnswerSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.SubmitComplexAnswer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same JSON object as __typename, not nested,
            // matching the flat shape fromJson reads.
            val onCourseQuestionSubmitComplexAnswerSuccess = value.onCourseQuestionSubmitComplexAnswerSuccess
            if (onCourseQuestionSubmitComplexAnswerSuccess != null) {
                OnCourseQuestionSubmitComplexAnswerSuccess.toJson(writer, customScalarAdapters, onCourseQuestionSubmitComplexAnswerSuccess)
            }
        }
    }

    object OnCourseQuestionSubmitComplexAnswerSuccess : Adapter<SubmitComplexAnswerSeparateQuestionMutation.OnCourseQuestionSubmitComplexAnswerSuccess> {
        /**
         * Indices 0, 1 and 2 here correspond to the three when branches below.
         */
        val responseNames = listOf("supportPhrase", "answers", "question")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.OnCourseQuestionSubmitComplexAnswerSuccess {
            var supportPhrase: String? = null
            var answers: List<SubmitComplexAnswerSeparateQuestionMutation.Answer>? = null
            var question: SubmitComplexAnswerSeparateQuestionMutation.Question1? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // supportPhrase accepts JSON null and may also be absent, leaving it null.
                    0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element is read through Answer.obj(true), so every answer object is
                    // buffered and Answer.fromJson can rewind within it.
                    1 -> answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
                    2 -> question = Question1.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // answers and question are required while supportPhrase is not; an empty answers list
            // passes, since only null triggers missingField.
            return SubmitComplexAnswerSeparateQuestionMutation.OnCourseQuestionSubmitComplexAnswerSuccess(
                supportPhrase = supportPhrase,
                answers = answers ?: missingField(reader, "answers"),
                question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.OnCourseQuestionSubmitComplexAnswerSuccess) {
            writer.name("supportPhrase")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
            writer.name("answers")
            // On write the list goes out as Answer.obj(true).list(), one JSON object per element
            // in list order.
            Answer.obj(true).list().toJson(writer, customScalarAdapters, value.answers)
            writer.name("question")
            Question1.obj().toJson(writer, customScalarAdapters, value.question)
        }
    }

    /**
     * Each answer holds __typename plus the QuestionPassingAnswer fragment fields, all in one JSON
     * object.
     */
    object Answer : Adapter<SubmitComplexAnswerSeparateQuestionMutation.Answer> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.Answer {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment's fields are read from the start of the object again.
            reader.rewind()
            // The fragment adapter parses the whole buffered object again from its start and takes
            // its own fields from it.
            val questionPassingAnswer: QuestionPassingAnswer = QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment read, so its absence throws through
            // missingField at this point.
            return SubmitComplexAnswerSeparateQuestionMutation.Answer(
                __typename = __typename ?: missingField(reader, "__typename"),
                questionPassingAnswer = questionPassingAnswer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.Answer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename inside the same object rather than in a nested
            // one.
            QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer, customScalarAdapters, value.questionPassingAnswer)
        }
    }

    /**
     * id is required, while status is optional and is decoded by the enum adapter.
     */
    object Question1 : Adapter<SubmitComplexAnswerSeparateQuestionMutation.Question1> {
        val responseNames = listOf("id", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitComplexAnswerSeparateQuestionMutation.Question1 {
            var id: String? = null
            var status: QuizPassingQuestionStatus? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // status accepts JSON null, and an absent key also leaves it null.
                    1 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only a missing id fails here; for example {"id":"q1"} with no status yields a
            // Question1 whose status is null.
            return SubmitComplexAnswerSeparateQuestionMutation.Question1(
                id = id ?: missingField(reader, "id"),
                status = status
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitComplexAnswerSeparateQuestionMutation.Question1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            // A null status is written as JSON null rather than left out.
            QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }
}
