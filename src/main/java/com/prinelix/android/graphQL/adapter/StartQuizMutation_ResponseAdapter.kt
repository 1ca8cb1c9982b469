/*
 * Converts a mutation's JSON response into nested Kotlin model objects and back, with one adapter
 * object per nested type. Reading starts at Data and goes down through course, lesson, quiz and
 * the optional start. The success branch of start carries a passing fragment and a queryV2
 * subtree, which goes down through course, lessonScope and quiz to a second passing fragment. Each
 * fromJson collects fields in a selectName loop, then builds its model, and fails through
 * missingField when a required field never arrived. Adapters that reread their object with rewind
 * are always reached through obj(true), which buffers the object so it can be replayed.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.fragment.QuizPassingImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassingQuestionsImpl_ResponseAdapter

/**
 * Only groups the adapters. Every adapter is a stateless object that shares nothing between calls
 * except the reader or writer passed in, and none of them opens or closes its JSON object itself;
 * the obj wrapper at the call site does that.
 */
class StartQuizMutation_ResponseAdapter {

    object Course: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Course> {
        /**
         * Indexes in this list are the numbers the when branches match, so selectName returning 0
         * means the current key is "lesson".
         */
        val RESPONSE_NAMES = listOf("lesson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Course {
            var lesson: com.prinelix.android.graphQL.StartQuizMutation.Lesson? = null
            loop@ while (true) {
                // Each pass reads one known key and its value; any other result ends the loop, and
                // the model is then built from whatever was collected.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // lesson is non-null in the model, so a response without it fails in missingField
            // instead of producing a partial object.
            return com.prinelix.android.graphQL.StartQuizMutation.Course(
                lesson = lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Course) {
            writer.name("lesson")
            // obj(false) wraps the nested write in its own object braces, so only this object's
            // field name is written here.
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    object Course1: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Course1> {
        val RESPONSE_NAMES = listOf("lessonScope")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Course1 {
            var lessonScope: com.prinelix.android.graphQL.StartQuizMutation.LessonScope? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lessonScope = LessonScope.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.Course1(
                lessonScope = lessonScope ?: missingField(reader, "lessonScope")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Course1) {
            writer.name("lessonScope")
            LessonScope.obj(false).toJson(writer, customScalarAdapters, value.lessonScope)
        }
    }

    /**
     * Root of the response: the course field here is where reading of the whole mutation result
     * begins.
     */
    object Data: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Data> {
        val RESPONSE_NAMES = listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Data {
            var course: com.prinelix.android.graphQL.StartQuizMutation.Course? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * Follows the same pattern as Course one level deeper; a response shaped course.lesson.quiz
     * yields Data(Course(Lesson(Quiz(...)))) through three nested fromJson calls.
     */
    object Lesson: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Lesson> {
        val RESPONSE_NAMES = listOf("quiz")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Lesson {
            var quiz: com.prinelix.android.graphQL.StartQuizMutation.Quiz? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> quiz = Quiz.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.Lesson(
                quiz = quiz ?: missingField(reader, "quiz")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Lesson) {
            writer.name("quiz")
            Quiz.obj(false).toJson(writer, customScalarAdapters, value.quiz)
        }
    }

    /**
     * Differs from Lesson in that quiz is read with obj(true), because Quiz1 rewinds the reader to
     * read its inline fragment and needs the buffered object.
     */
    object LessonScope: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.LessonScope> {
        val RESPONSE_NAMES = listOf("quiz")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.LessonScope {
            var quiz: com.prinelix.android.graphQL.StartQuizMutation.Quiz1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> quiz = Quiz1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.LessonScope(
                quiz = quiz ?: missingField(reader, "quiz")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.LessonScope) {
            writer.name("quiz")
            Quiz1.obj(true).toJson(writer, customScalarAdapters, value.quiz)
        }
    }

    /**
     * Reached only from Quiz1 after a rewind, so it reads the same object that Quiz1 already
     * scanned for __typename.
     */
    object OnQuiz: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.OnQuiz> {
        val RESPONSE_NAMES = listOf("passing")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.OnQuiz {
            var passing: com.prinelix.android.graphQL.StartQuizMutation.Passing1? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // passing is optional: a JSON null or a missing key both leave it null, and no
                    // missingField check follows, unlike the required fields elsewhere.
                    0 -> passing = Passing1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.OnQuiz(
                passing = passing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.OnQuiz) {
            writer.name("passing")
            // When value.passing is null, nullable() writes a JSON null under the name rather than
            // omitting the key.
            Passing1.obj(true).nullable().toJson(writer, customScalarAdapters, value.passing)
        }
    }

    /**
     * Reached only when the type check in Start passes; both of its fields are required.
     */
    object OnCourseLessonQuizStartSuccess: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.OnCourseLessonQuizStartSuccess> {
        val RESPONSE_NAMES = listOf("passing", "queryV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.OnCourseLessonQuizStartSuccess {
            var passing: com.prinelix.android.graphQL.StartQuizMutation.Passing? = null
            var queryV2: com.prinelix.android.graphQL.StartQuizMutation.QueryV2? = null
            loop@ while (true) {
                // For {"passing": {...}, "queryV2": {...}}, selectName yields 0 and then 1,
                // filling each variable; keys may arrive in either order because each index sets
                // its own variable.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passing rewinds to read its fragment, so it is wrapped with obj(true);
                    // queryV2 has no rewind and uses the unbuffered wrapper.
                    0 -> passing = Passing.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> queryV2 = QueryV2.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.OnCourseLessonQuizStartSuccess(
                passing = passing ?: missingField(reader, "passing"),
                queryV2 = queryV2 ?: missingField(reader, "queryV2")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.OnCourseLessonQuizStartSuccess) {
            writer.name("passing")
            Passing.obj(true).toJson(writer, customScalarAdapters, value.passing)
            writer.name("queryV2")
            QueryV2.obj(false).toJson(writer, customScalarAdapters, value.queryV2)
        }
    }

    /**
     * Combines a required __typename with the QuizPassing fragment, which is read from the same
     * JSON object.
     */
    object Passing: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Passing> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Passing {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the same object again
            reader.rewind()
            // The fragment adapter reads the replayed object with its own field list, so the
            // fields it needs must sit in this same object next to __typename.
            val quizPassing = QuizPassingImpl_ResponseAdapter.QuizPassing.fromJson(reader, customScalarAdapters)
            // missingField is evaluated after the fragment read, so a missing __typename fails
            // only once the fragment has been parsed.
            return com.prinelix.android.graphQL.StartQuizMutation.Passing(__typename ?: missingField(reader, "__typename"), quizPassing)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Passing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields straight into the object that already holds
            // __typename, producing one flat object rather than a nested one.
            QuizPassingImpl_ResponseAdapter.QuizPassing.toJson(writer, customScalarAdapters, value.quizPassing)
        }
    }

    /**
     * Mirrors Passing for the QuizPassingQuestions fragment; it is reached from OnQuiz, where
     * passing may be null, in which case this adapter never runs.
     */
    object Passing1: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Passing1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Passing1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the same object again
            reader.rewind()
            val quizPassingQuestions = QuizPassingQuestionsImpl_ResponseAdapter.QuizPassingQuestions.fromJson(reader, customScalarAdapters)
            return com.prinelix.android.graphQL.StartQuizMutation.Passing1(__typename ?: missingField(reader, "__typename"), quizPassingQuestions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Passing1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            QuizPassingQuestionsImpl_ResponseAdapter.QuizPassingQuestions.write(writer, customScalarAdapters, value.quizPassingQuestions)
        }
    }

    /**
     * Carries the second course subtree returned with a successful start; course and its
     * lessonScope are both required.
     */
    object QueryV2: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.QueryV2> {
        val RESPONSE_NAMES = listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.QueryV2 {
            var course: com.prinelix.android.graphQL.StartQuizMutation.Course1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.QueryV2(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.QueryV2) {
            writer.name("course")
            Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * start is the only optional link on the path down from Data, so a null start ends the descent
     * with Quiz(start = null).
     */
    object Quiz: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Quiz> {
        val RESPONSE_NAMES = listOf("start")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Quiz {
            var start: com.prinelix.android.graphQL.StartQuizMutation.Start? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered because Start rewinds when its type condition holds; nullable()
                    // wraps the buffered adapter so a JSON null skips Start entirely.
                    0 -> start = Start.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.prinelix.android.graphQL.StartQuizMutation.Quiz(
                start = start
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Quiz) {
            writer.name("start")
            Start.obj(true).nullable().toJson(writer, customScalarAdapters, value.start)
        }
    }

    /**
     * Unlike Start, this inline fragment has no type check: OnQuiz is always read after the
     * rewind, so onQuiz is always present.
     */
    object Quiz1: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Quiz1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Quiz1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The inline fragment reads its fields from the same object again
            reader.rewind()
            // OnQuiz reads only "passing", which is optional, so this call succeeds even when the
            // object holds nothing but __typename.
            val onQuiz = OnQuiz.fromJson(reader, customScalarAdapters)
            return com.prinelix.android.graphQL.StartQuizMutation.Quiz1(__typename ?: missingField(reader, "__typename"), onQuiz)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Quiz1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // OnQuiz writes into the current object, adding a passing key next to __typename.
            OnQuiz.toJson(writer, customScalarAdapters, value.onQuiz)
        }
    }

    /**
     * Keeps the typename in every case and parses the success fields only when the type condition
     * below holds.
     */
    object Start: com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.StartQuizMutation.Start> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.StartQuizMutation.Start {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException directly instead of going through
            // missingField, because the type check below cannot run without it.
            val typename = __typename ?: throw IllegalStateException("__typename was not found")
            // The inline fragment is read only when the type condition matches
            val onCourseLessonQuizStartSuccess = if (possibleTypes("CourseLessonQuizStartSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The selectName loop above consumed the object, so rewinding restarts it and lets
                // OnCourseLessonQuizStartSuccess find "passing" and "queryV2".
                reader.rewind()
                OnCourseLessonQuizStartSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return com.prinelix.android.graphQL.StartQuizMutation.Start(typename, onCourseLessonQuizStartSuccess)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.StartQuizMutation.Start) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing further, so a start that does not match serializes as
            // an object holding only __typename.
            value.onCourseLessonQuizStartSuccess?.let { OnCourseLessonQuizStartSuccess.toJson(writer, customScalarAdapters, it) }
        }
    }
}
