/*
 * Maps the exam simulator questions query response to and from Kotlin objects, with one adapter
 * per nesting level: course, examSimulator, its inline OnExamSimulator part, passing, each
 * question, the question's nested question and lesson. Reading goes depth first, and each adapter
 * scans the names in its own RESPONSE_NAMES. Two levels rewind the buffered reader to parse the
 * same object a second time: ExamSimulator does it for its inline part, and Question does it for
 * the shared quiz passing question fragment. A parent wraps each object that rewinds with
 * obj(true) so the reader can go back, and the other objects stream with obj(false). Writing emits
 * the fields in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ExamSimulatorQuestionsQuery
import com.prinelix.android.graphQL.fragment.QuizPassingQuestionImpl_ResponseAdapter

object ExamSimulatorQuestionsQuery_ResponseAdapter {
    object Data : Adapter<ExamSimulatorQuestionsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.Data {
            // Stays null until the course field is seen; the return step rejects a response that
            // never supplies it.
            var _course: ExamSimulatorQuestionsQuery.Course? = null

            while (true) {
                // 0 is the index of "course" in RESPONSE_NAMES, and any other result from
                // selectName ends the scan.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return ExamSimulatorQuestionsQuery.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.Data) {
            writer.name("course")
            Course.obj(
                false
            ).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES = listOf("course")
    }

    object Course : Adapter<ExamSimulatorQuestionsQuery.Course> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.Course {
            var _examSimulator: ExamSimulatorQuestionsQuery.ExamSimulator? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the examSimulator object, which ExamSimulator.fromJson
                    // needs because it rewinds the reader after taking __typename.
                    0 -> _examSimulator = ExamSimulator.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // An absent examSimulator throws through missingField, so a course object without that
            // field never produces a Course.
            return ExamSimulatorQuestionsQuery.Course(
                examSimulator = _examSimulator ?: missingField(reader, "examSimulator")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.Course) {
            writer.name("examSimulator")
            // Writes with the same buffered adapter used for reading, so both directions wrap the
            // object the same way.
            ExamSimulator.obj(
                true
            ).toJson(writer, customScalarAdapters, value.examSimulator)
        }

        val RESPONSE_NAMES = listOf("examSimulator")
    }

    object ExamSimulator : Adapter<ExamSimulatorQuestionsQuery.ExamSimulator> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.ExamSimulator {
            var `__typename`: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            // Rewinding to the start of the buffered object lets OnExamSimulator read passing from
            // the same JSON that the loop above scanned only for __typename; without obj(true) at
            // the caller the reader could not go back.
            reader.rewind()
            // The inline part is always parsed, whatever value __typename holds, because this call
            // has no condition.
            val onExamSimulator = OnExamSimulator.fromJson(reader, customScalarAdapters)

            return ExamSimulatorQuestionsQuery.ExamSimulator(
                `__typename` = `__typename` ?: missingField(reader, "__typename"),
                onExamSimulator = onExamSimulator
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.ExamSimulator) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

            // No field name is written first, so passing appears in the same JSON object as
            // __typename, which matches how the read side rewinds instead of going down a level.
            OnExamSimulator.toJson(writer, customScalarAdapters, value.onExamSimulator)
        }

        /**
         * Only __typename is listed, so the loop collects nothing else, and the remaining fields
         * are read after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    object OnExamSimulator : Adapter<ExamSimulatorQuestionsQuery.OnExamSimulator> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.OnExamSimulator {
            var _passing: ExamSimulatorQuestionsQuery.Passing? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passing never rewinds, so it streams with obj(false); nullable() turns a
                    // JSON null into a null passing.
                    0 -> _passing =
                        Passing.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            // An absent passing and a null passing both give OnExamSimulator(passing = null),
            // because this level has no missingField check.
            return ExamSimulatorQuestionsQuery.OnExamSimulator(
                passing = _passing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.OnExamSimulator) {
            writer.name("passing")
            Passing.obj(false).nullable(
            ).toJson(writer, customScalarAdapters, value.passing)
        }

        val RESPONSE_NAMES = listOf("passing")
    }

    object Passing : Adapter<ExamSimulatorQuestionsQuery.Passing> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.Passing {
            var _questions: List<ExamSimulatorQuestionsQuery.Question>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each question is wrapped with obj(true) because Question.fromJson rewinds
                    // the reader to parse its fragment.
                    0 -> _questions =
                        Question.obj(true).list().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // questions is required, so a passing object without that field throws through
            // missingField instead of producing a null list.
            return ExamSimulatorQuestionsQuery.Passing(
                questions = _questions ?: missingField(reader, "questions")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.Passing) {
            writer.name("questions")
            // Writing uses ListAdapter with the same buffered question adapter, so each element is
            // written in the field order of Question.toJson.
            ListAdapter(
                Question.obj(true)
            ).toJson(writer, customScalarAdapters, value.questions)
        }

        val RESPONSE_NAMES = listOf("questions")
    }

    object Question : Adapter<ExamSimulatorQuestionsQuery.Question> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.Question {
            // Every field starts as null so the return step can tell which ones were absent; only
            // question may legitimately stay null.
            var `__typename`: String? = null
            var currentPoints: Double? = null
            var maxPoints: Int? = null
            var question: ExamSimulatorQuestionsQuery.Question1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // currentPoints is read as a Double while maxPoints in the next branch is an
                    // Int, so a question scored 1.5 out of 2 parses as currentPoints = 1.5 and
                    // maxPoints = 2.
                    1 -> currentPoints = DoubleAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    2 -> maxPoints = IntAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // question is nullable, so a JSON null and a missing field both leave it null.
                    3 -> question =
                        Question1.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            // Rewinds to the start of this question object so the fragment adapter parses its own
            // fields from the same JSON that the loop has already scanned.
            reader.rewind()
            val quizPassingQuestion =
                QuizPassingQuestionImpl_ResponseAdapter.QuizPassingQuestion.fromJson(
                    reader,
                    customScalarAdapters
                )

            // __typename, currentPoints and maxPoints are required and are checked in this order,
            // so an object holding only __typename and maxPoints throws on currentPoints.
            return ExamSimulatorQuestionsQuery.Question(
                `__typename` = `__typename` ?: missingField(reader, "__typename"),
                currentPoints = currentPoints ?: missingField(reader, "currentPoints"),
                maxPoints = maxPoints ?: missingField(reader, "maxPoints"),
                question = question,
                quizPassingQuestion = quizPassingQuestion
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

            writer.name("currentPoints")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.currentPoints)

            writer.name("maxPoints")
            // Writes the points value, then the name of the following "question" field
            IntAdapter.toJson(writer, customScalarAdapters, value.maxPoints)
            writer.name("question")
            // No writer.name call comes before this one because writeIntField has already emitted
            // the "question" name, so these two calls must stay adjacent and in this order.
            Question1.obj(false).nullable(
            ).toJson(writer, customScalarAdapters, value.question)

            // The fragment's fields follow in the same object, with no name of their own.
            QuizPassingQuestionImpl_ResponseAdapter.QuizPassingQuestion.toJson(
                writer,
                customScalarAdapters,
                value.quizPassingQuestion
            )
        }

        /**
         * Indices 0 to 3 match the branches in fromJson; reordering this list without the branches
         * would send values to the wrong variables, for example swapping the two points names
         * would parse maxPoints as a Double.
         */
        val RESPONSE_NAMES = listOf(
            "__typename", "currentPoints", "maxPoints", "question"
        )
    }

    object Question1 : Adapter<ExamSimulatorQuestionsQuery.Question1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.Question1 {
            var lesson: ExamSimulatorQuestionsQuery.Lesson? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // lesson is nullable, and obj(false) is enough because Lesson never rewinds.
                    0 -> lesson =
                        Lesson.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            // A missing lesson simply leaves it null, so Question1 never throws for absent fields.
            return ExamSimulatorQuestionsQuery.Question1(
                lesson = lesson
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.Question1) {
            writer.name("lesson")
            Lesson.obj(false).nullable(
            ).toJson(writer, customScalarAdapters, value.lesson)
        }

        val RESPONSE_NAMES = listOf("lesson")
    }

    object Lesson : Adapter<ExamSimulatorQuestionsQuery.Lesson> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorQuestionsQuery.Lesson {
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id and name are both required strings, so an object that has id but no name
                    // throws through missingField on name.
                    0 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    1 -> name = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            return ExamSimulatorQuestionsQuery.Lesson(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorQuestionsQuery.Lesson) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        /**
         * id is index 0 and name is index 1, matching the branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("id", "name")
    }
}
