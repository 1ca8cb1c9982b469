/*
 * Converts the JSON response of LessonQuizQuestionQuery into LessonQuizQuestionQuery.Data and
 * back, with one nested adapter object for each level. Reading runs Data → Course → LessonScope →
 * QuizScope → Question. Each level reads its one named field and hands the nested object to the
 * next adapter through obj(). Question then rewinds its buffered object so the QuizQuestion
 * fragment adapter can parse the same fields a second time. Writing follows the same path, and a
 * missing required field at any level makes missingField throw instead of producing a partial
 * result.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LessonQuizQuestionQuery
import com.prinelix.android.graphQL.fragment.QuizQuestionImpl_ResponseAdapter

object LessonQuizQuestionQuery_ResponseAdapter {


    /**
     * Top-level adapter: for {"course":{"lessonScope":{"quizScope":{"question":{...}}}}} it
     * returns a Data whose course holds the whole chain built by the adapters below.
     */
    object Data : Adapter<LessonQuizQuestionQuery.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LessonQuizQuestionQuery.Data {
            var course: LessonQuizQuestionQuery.Course? = null
            // The loop runs while selectName returns 0, the index of "course" in RESPONSE_NAMES,
            // and any other result ends it; a repeated "course" key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) opens and closes the nested JSON object around Course's fields
                    // without buffering it, which is enough because Course never rewinds.
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // course is non-null in Data, so a response without it throws through missingField
            // rather than building an empty Data.
            return com.prinelix.android.graphQL.LessonQuizQuestionQuery.Data(
                    course = course ?: missingField(reader, "course")
            )
        }

        /**
         * Only the field name is written here; the obj wrapper around Course opens and closes the
         * nested object around the value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LessonQuizQuestionQuery.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * selectName returns a position in this list, and the when branches match on that number,
         * so the list order must stay in step with the branches.
         */
        val RESPONSE_NAMES = listOf("course")
    }

    /**
     * Follows the same single-field pattern as Data, one level down: it reads lessonScope and
     * throws if it is absent.
     */
    object Course : Adapter<LessonQuizQuestionQuery.Course> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LessonQuizQuestionQuery.Course {
            var lessonScope: LessonQuizQuestionQuery.LessonScope? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lessonScope = LessonScope.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LessonQuizQuestionQuery.Course(
                    lessonScope = lessonScope ?: missingField(reader, "lessonScope")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LessonQuizQuestionQuery.Course) {
            writer.name("lessonScope")
            LessonScope.obj(false).toJson(writer, customScalarAdapters, value.lessonScope)
        }

        val RESPONSE_NAMES = listOf("lessonScope")
    }

    /**
     * Reads quizScope from the lesson scope object, and the field is required in the same way.
     */
    object LessonScope : Adapter<LessonQuizQuestionQuery.LessonScope> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LessonQuizQuestionQuery.LessonScope {
            var quizScope: LessonQuizQuestionQuery.QuizScope? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> quizScope = QuizScope.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LessonQuizQuestionQuery.LessonScope(
                    quizScope = quizScope ?: missingField(reader, "quizScope")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LessonQuizQuestionQuery.LessonScope) {
            writer.name("quizScope")
            QuizScope.obj(false).toJson(writer, customScalarAdapters, value.quizScope)
        }

        val RESPONSE_NAMES = listOf("quizScope")
    }

    /**
     * Reads question, the level where the response stops being a simple chain of wrappers.
     */
    object QuizScope : Adapter<LessonQuizQuestionQuery.QuizScope> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LessonQuizQuestionQuery.QuizScope {
            var question: LessonQuizQuestionQuery.Question? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Question is wrapped with obj(true) because Question.fromJson calls
                    // reader.rewind(), which needs the object buffered so its fields can be read
                    // twice.
                    0 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LessonQuizQuestionQuery.QuizScope(
                    question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LessonQuizQuestionQuery.QuizScope) {
            writer.name("question")
            // The same buffered wrapper is used for writing, so both directions go through one
            // adapter configuration.
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)
        }

        val RESPONSE_NAMES = listOf("question")
    }

    /**
     * Reads the question object in two passes: first __typename, then the whole object again for
     * the QuizQuestion fragment, and stores both results in Question.
     */
    object Question : Adapter<LessonQuizQuestionQuery.Question> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LessonQuizQuestionQuery.Question {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter parses from the start of the rewound object, so the fields the
            // first loop passed over are still available to it.
            val quizQuestion = QuizQuestionImpl_ResponseAdapter.QuizQuestion.fromJson(reader, customScalarAdapters)
            return com.prinelix.android.graphQL.LessonQuizQuestionQuery.Question(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    quizQuestion = quizQuestion
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LessonQuizQuestionQuery.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, so the output
            // is one flat object and not a nested one.
            QuizQuestionImpl_ResponseAdapter.QuizQuestion.toJson(writer, customScalarAdapters, value.quizQuestion)
        }

        /**
         * This holds only __typename; every other field is left to the fragment adapter during the
         * second pass.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }
}
