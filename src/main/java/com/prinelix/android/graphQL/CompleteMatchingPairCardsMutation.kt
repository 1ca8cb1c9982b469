/*
 * Sends a GraphQL mutation that records a finished memo card game. Its only variable, input, is
 * written by serializeVariables. The reply is parsed by the adapter from adapter() into Data, then
 * Course, MemoCard and CompleteMemoGame. The reply carries no payload, so callers learn only
 * whether the result type was the success type.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CompleteMatchingPairCardsMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CompleteMatchingPairCardsMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseMemoCardCompleteMemoGameInput
import com.prinelix.android.graphQL.type.adapter.CourseMemoCardCompleteMemoGameInput_InputAdapter

data class CompleteMatchingPairCardsMutation(
    val `input`: CourseMemoCardCompleteMemoGameInput
) : Mutation<CompleteMatchingPairCardsMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "e3d7ba1dcf8c3def551d05232f79f1dd409c74d358714d00bc98de1ebc07eb80"
        const val OPERATION_DOCUMENT: String =
            "mutation CompleteMatchingPairCards(${'$'}input: CourseMemoCardCompleteMemoGameInput!) { course { memoCard { completeMemoGame(input: ${'$'}input) { __typename ... on CourseMemoCardCompleteMemoGameSuccess { __typename } } } } }"
        const val OPERATION_NAME: String = "CompleteMatchingPairCards"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = CompleteMatchingPairCardsMutationSelections.__root)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<Data> =
            CompleteMatchingPairCardsMutation_ResponseAdapter.Data.obj(false)

    /**
     * Writes the single key "input", which binds to $input in the document. The variable is
     * declared non-null, so it is always sent.
     */
    override fun serializeVariables(_writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        _writer.name("input")
        CourseMemoCardCompleteMemoGameInput_InputAdapter.obj(false).toJson(_writer, customScalarAdapters, this.`input`)
    }

    data class Data(
        val course: Course
    ) : Mutation.Data

    data class Course(
        val memoCard: MemoCard
    )

    /**
     * completeMemoGame is nullable, so a null field result parses without error and must be
     * checked by callers.
     */
    data class MemoCard(
        val completeMemoGame: CompleteMemoGame?
    )

    /**
     * onCourseMemoCardCompleteMemoGameSuccess is non-null only when __typename names the success
     * type. Any other result type leaves it null.
     */
    data class CompleteMemoGame(
        val __typename: String,
        val onCourseMemoCardCompleteMemoGameSuccess: OnCourseMemoCardCompleteMemoGameSuccess?
    )

    /**
     * The success branch selects only __typename, so a non-null instance is itself the success
     * signal.
     */
    data class OnCourseMemoCardCompleteMemoGameSuccess(
        val __typename: String
    )
}
