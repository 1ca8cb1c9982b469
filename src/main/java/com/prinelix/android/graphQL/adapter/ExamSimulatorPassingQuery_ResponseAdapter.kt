/*
 * Converts the JSON response of the exam simulator passing query to and from its Kotlin classes,
 * with one adapter object for each nesting level. Reading goes down through course, examSimulator
 * and passing. Each adapter reads its one known field and hands the nested object to the next
 * adapter. Passing then rewinds the reader and passes the same object to the shared quiz passing
 * fragment adapter. Writing walks the same chain in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ExamSimulatorPassingQuery
import com.prinelix.android.graphQL.fragment.QuizPassingImpl_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.ExamSimulatorPassingQuery.Data]
 */
object ExamSimulatorPassingQuery_ResponseAdapter {
    /**
     * @see [com.prinelix.android.graphQL.ExamSimulatorPassingQuery.Data]
     */
    object Data : Adapter<ExamSimulatorPassingQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorPassingQuery.Data {
            // Holds the parsed course until the loop ends and stays null if the field never
            // appears, which the return step turns into an error.
            var _course: ExamSimulatorPassingQuery.Course? = null

            while (true) {
                // selectName gives the position of the next field name in RESPONSE_NAMES, so 0
                // means "course", and any other result ends the loop; a repeated field overwrites
                // the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) streams the nested object straight from the reader, which is
                    // enough because Course never rewinds.
                    0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // missingField returns Nothing, so an absent course, for example in the input {},
            // throws instead of building Data with a null course.
            return ExamSimulatorPassingQuery.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorPassingQuery.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * Each name's index in this list is the branch number in fromJson, so the list and the
         * when branches must change together.
         */
        val RESPONSE_NAMES = listOf("course")
    }

    /**
     * @see [com.prinelix.android.graphQL.ExamSimulatorPassingQuery.Course]
     */
    object Course : Adapter<ExamSimulatorPassingQuery.Course> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorPassingQuery.Course {
            var _examSimulator: ExamSimulatorPassingQuery.ExamSimulator? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _examSimulator = ExamSimulator.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return ExamSimulatorPassingQuery.Course(
                examSimulator = _examSimulator ?: missingField(reader, "examSimulator")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorPassingQuery.Course) {
            writer.name("examSimulator")
            ExamSimulator.obj(
                false
            ).toJson(writer, customScalarAdapters, value.examSimulator)
        }

        val RESPONSE_NAMES = listOf("examSimulator")
    }

    /**
     * @see [com.prinelix.android.graphQL.ExamSimulatorPassingQuery.ExamSimulator]
     */
    object ExamSimulator : Adapter<ExamSimulatorPassingQuery.ExamSimulator> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorPassingQuery.ExamSimulator {
            var _passing: ExamSimulatorPassingQuery.Passing? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passing is wrapped with obj(true) because its fromJson calls
                    // reader.rewind(), which needs the whole object buffered; nullable() maps
                    // {"passing": null} to ExamSimulator(passing = null).
                    0 -> _passing =
                        Passing.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            // passing is nullable, so unlike the other levels an absent field gives null rather
            // than an error.
            return ExamSimulatorPassingQuery.ExamSimulator(
                passing = _passing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorPassingQuery.ExamSimulator) {
            writer.name("passing")
            Passing.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.passing)
        }

        val RESPONSE_NAMES = listOf("passing")
    }

    /**
     * @see [com.prinelix.android.graphQL.ExamSimulatorPassingQuery.Passing]
     */
    object Passing : Adapter<ExamSimulatorPassingQuery.Passing> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExamSimulatorPassingQuery.Passing {
            var `__typename`: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop has already gone past __typename, so rewinding to the start of this
            // buffered object lets the fragment adapter read its own fields from the same JSON.
            reader.rewind()
            val quizPassing =
                QuizPassingImpl_ResponseAdapter.QuizPassing.fromJson(
                    reader,
                    customScalarAdapters
                )

            // __typename is still required here, even though the fragment has already parsed the
            // rest of the object.
            return ExamSimulatorPassingQuery.Passing(
                `__typename` = `__typename` ?: missingField(reader, "__typename"),
                quizPassing = quizPassing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorPassingQuery.Passing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
            // No name is written first, so the fragment's fields land in the same JSON object
            // right after __typename, which matches how the read side parses them.
            QuizPassingImpl_ResponseAdapter.QuizPassing.toJson(
                writer,
                customScalarAdapters,
                value.quizPassing
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
