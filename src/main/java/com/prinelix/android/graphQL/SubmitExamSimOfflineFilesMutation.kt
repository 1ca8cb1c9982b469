/*
 * Describes one GraphQL mutation that submits offline exam-simulation files and reads back the
 * resulting passing status. Apollo uses id, document and name to identify the operation and
 * serializeVariables to write the single input variable. It then uses adapter to parse the
 * response into the nested Data classes, each matching one level of the selection set.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitExamSimOfflineFilesMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitExamSimOfflineFilesMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOfflinePassingFilesInput
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingSubmitOfflinePassingFilesInput_InputAdapter

class SubmitExamSimOfflineFilesMutation(
    val `input`: CourseQuizPassingSubmitOfflinePassingFilesInput,
) : Mutation<SubmitExamSimOfflineFilesMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = SubmitExamSimOfflineFilesMutationSelections.__root)
    .build()


    override fun name(): String = OPERATION_NAME

    /**
     * The "input" key must match the $input variable declared in OPERATION_DOCUMENT. The value is
     * written by the generated input adapter, which gets customScalarAdapters for any custom
     * scalars inside the input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CourseQuizPassingSubmitOfflinePassingFilesInput_InputAdapter.obj().toJson(writer,
            customScalarAdapters, input)
    }

    override fun adapter(): ObjectAdapter<Data> = SubmitExamSimOfflineFilesMutation_ResponseAdapter.Data.obj()

    data class Data(
        val course: Course,
    ) : Mutation.Data

    data class Course(
        val quizPassing: QuizPassing,
    )

    /**
     * submitOfflinePassingFiles is nullable, so callers must handle a response in which it is
     * absent.
     */
    data class QuizPassing(
        val submitOfflinePassingFiles: SubmitOfflinePassingFiles?,
    )

    /**
     * __typename holds the concrete result type; the success field is filled only for the "... on
     * CourseQuizPassingSubmitOfflinePassingFilesSuccess" inline fragment, so a null there means
     * another result type came back.
     */
    data class SubmitOfflinePassingFiles(
        val __typename: String,
        val onCourseQuizPassingSubmitOfflinePassingFilesSuccess: OnCourseQuizPassingSubmitOfflinePassingFilesSuccess?,
    )

    data class OnCourseQuizPassingSubmitOfflinePassingFilesSuccess(
        val passing: Passing,
    )

    data class Passing(
        val status: QuizProgressStatus,
    )

    companion object {
        /**
         * id() returns this constant so the client can name the operation without sending
         * OPERATION_DOCUMENT, as Apollo does for persisted queries.
         */
        const val OPERATION_ID: String =
                "90d65a9ecdf5378ec36fe708452c7805368a67a8ea8a1e505c6c103e9666deb7"

        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would start Kotlin string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String =
                "mutation SubmitExamSimOfflineFilesMutation(${'$'}input: CourseQuizPassingSubmitOfflinePassingFilesInput!) { course { quizPassing { submitOfflinePassingFiles(input: ${'$'}input) { __typename ... on CourseQuizPassingSubmitOfflinePassingFilesSuccess { passing { status } } } } } }"

        val OPERATION_NAME: String = "SubmitExamSimOfflineFilesMutation"
    }
}
