/*
 * Maps the JSON response of SubmitExamSimOfflineFilesMutation to typed objects and back again. The
 * nested adapters follow the path data → course → quizPassing → submitOfflinePassingFiles →
 * passing → status; each reads its own keys with selectName and hands the next level to a sibling
 * wrapped by obj(), which adds that object's braces. submitOfflinePassingFiles is polymorphic: its
 * adapter reads __typename and, only for the success type, rewinds the buffered object to read
 * passing. Every other field on the path is required and fails through missingField when absent.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitExamSimOfflineFilesMutation
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter

object SubmitExamSimOfflineFilesMutation_ResponseAdapter {
    object Data : Adapter<SubmitExamSimOfflineFilesMutation.Data> {
        /**
         * selectName returns positions in this list, so the index of course must equal the 0
         * branch in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("course")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitExamSimOfflineFilesMutation.Data {
            var _course: SubmitExamSimOfflineFilesMutation.Course? = null

            // The label makes break leave the while loop rather than only the when; any selectName
            // result other than 0 ends the reading.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws through missingField when course was never read.
            return SubmitExamSimOfflineFilesMutation.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitExamSimOfflineFilesMutation.Data
        ) {
            // Only the name and value are written; the caller supplies this object's braces, and
            // Course.obj() writes the braces of the nested one.
            writer.name("course")
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<SubmitExamSimOfflineFilesMutation.Course> {
        private val RESPONSE_NAMES: List<String> = listOf("quizPassing")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitExamSimOfflineFilesMutation.Course {
            var _quizPassing: SubmitExamSimOfflineFilesMutation.QuizPassing? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _quizPassing = QuizPassing.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // quizPassing is required in the same way as course.
            return SubmitExamSimOfflineFilesMutation.Course(
                quizPassing = _quizPassing ?: missingField(reader, "quizPassing")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitExamSimOfflineFilesMutation.Course
        ) {
            writer.name("quizPassing")
            QuizPassing.obj().toJson(writer, customScalarAdapters, value.quizPassing)
        }
    }

    object QuizPassing : Adapter<SubmitExamSimOfflineFilesMutation.QuizPassing> {
        private val RESPONSE_NAMES: List<String> = listOf("submitOfflinePassingFiles")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitExamSimOfflineFilesMutation.QuizPassing {
            // Optional result: it stays null if the key is absent or holds JSON null, and no
            // missingField check follows.
            var _submitOfflinePassingFiles:
                    SubmitExamSimOfflineFilesMutation.SubmitOfflinePassingFiles? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so the inner adapter can rewind after reading
                    // __typename; nullable() turns a JSON null into null.
                    0 -> _submitOfflinePassingFiles = SubmitOfflinePassingFiles.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SubmitExamSimOfflineFilesMutation.QuizPassing(
                submitOfflinePassingFiles = _submitOfflinePassingFiles
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitExamSimOfflineFilesMutation.QuizPassing
        ) {
            writer.name("submitOfflinePassingFiles")
            // A null value is written as JSON null through the same nullable wrapping used for
            // reading.
            SubmitOfflinePassingFiles.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOfflinePassingFiles)
        }
    }

    object SubmitOfflinePassingFiles : Adapter<SubmitExamSimOfflineFilesMutation.SubmitOfflinePassingFiles> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitExamSimOfflineFilesMutation.SubmitOfflinePassingFiles {
            var __typename: String? = null
            var _onCourseQuizPassingSubmitOfflinePassingFilesSuccess:
                    SubmitExamSimOfflineFilesMutation.OnCourseQuizPassingSubmitOfflinePassingFilesSuccess? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing __typename throws directly, because the type check on the next line needs
            // a value.
            if (__typename == null) throw IllegalStateException("__typename was not found")
            // For a __typename of "CourseQuizPassingSubmitOfflinePassingFilesSuccess", evaluate
            // returns true and the success fields are read; any other type leaves them null, and
            // the result carries only __typename.
            if (possibleTypes("CourseQuizPassingSubmitOfflinePassingFilesSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Read the same object again for the type-specific fields
                reader.rewind()
                // Reads the rewound object a second time, and this rewind relies on the obj(true)
                // wrapping in QuizPassing; passing is required within it.
                _onCourseQuizPassingSubmitOfflinePassingFilesSuccess = OnCourseQuizPassingSubmitOfflinePassingFilesSuccess.fromJson(reader, customScalarAdapters)
            }
            return SubmitExamSimOfflineFilesMutation.SubmitOfflinePassingFiles(
                __typename = __typename,
                onCourseQuizPassingSubmitOfflinePassingFilesSuccess = _onCourseQuizPassingSubmitOfflinePassingFilesSuccess
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitExamSimOfflineFilesMutation.SubmitOfflinePassingFiles
        ) {
            // The success fields are written after __typename into the same object, with no braces
            // of their own.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Without the success case, only __typename is written.
            if (value.onCourseQuizPassingSubmitOfflinePassingFilesSuccess != null) {
                OnCourseQuizPassingSubmitOfflinePassingFilesSuccess.toJson(writer, customScalarAdapters, value.onCourseQuizPassingSubmitOfflinePassingFilesSuccess)
            }
        }
    }

    object OnCourseQuizPassingSubmitOfflinePassingFilesSuccess : Adapter<SubmitExamSimOfflineFilesMutation.OnCourseQuizPassingSubmitOfflinePassingFilesSuccess> {
        private val RESPONSE_NAMES: List<String> = listOf("passing")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitExamSimOfflineFilesMutation.OnCourseQuizPassingSubmitOfflinePassingFilesSuccess {
            var _passing: SubmitExamSimOfflineFilesMutation.Passing? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _passing = Passing.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // passing is required and throws through missingField when absent.
            return SubmitExamSimOfflineFilesMutation.OnCourseQuizPassingSubmitOfflinePassingFilesSuccess(
                passing = _passing ?: missingField(reader, "passing")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitExamSimOfflineFilesMutation.OnCourseQuizPassingSubmitOfflinePassingFilesSuccess
        ) {
            writer.name("passing")
            Passing.obj().toJson(writer, customScalarAdapters, value.passing)
        }
    }

    object Passing : Adapter<SubmitExamSimOfflineFilesMutation.Passing> {
        private val RESPONSE_NAMES: List<String> = listOf("status")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubmitExamSimOfflineFilesMutation.Passing {
            var _status: QuizProgressStatus? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reading the status value is delegated to QuizProgressStatus_ResponseAdapter.
                    0 -> _status = QuizProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // status is required, so an absent key throws through missingField.
            return SubmitExamSimOfflineFilesMutation.Passing(
                status = _status ?: missingField(reader, "status")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubmitExamSimOfflineFilesMutation.Passing
        ) {
            writer.name("status")
            // Writing is delegated to the same adapter used for reading, so both directions share
            // one mapping.
            QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
