/*
 * Describes the mutation that submits an account graduation input and reads back only the
 * __typename of the result. Apollo uses id, document and name to identify it and
 * serializeVariables to write the input variable. It then uses adapter to parse the response into
 * Data, Account, Graduation and Submit, each matching one level of the selection set.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitGraduationMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitGraduationMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AccountGraduationSubmitInput
import com.prinelix.android.graphQL.type.adapter.AccountGraduationSubmitInput_InputAdapter

class SubmitGraduationMutation(
    val `input`: AccountGraduationSubmitInput,
) : Mutation<SubmitGraduationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = SubmitGraduationMutationSelections.__root)
    .build()


    override fun name(): String = OPERATION_NAME

    /**
     * Writes the one variable the document declares, $input, under the same key, using the
     * generated input adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AccountGraduationSubmitInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
            input)
    }

    override fun adapter(): ObjectAdapter<Data> = SubmitGraduationMutation_ResponseAdapter.Data.obj()

    data class Data(
        val account: Account,
    ) : Mutation.Data

    data class Account(
        val graduation: Graduation,
    )

    /**
     * submit is nullable, so a response can carry no submit result at all.
     */
    data class Graduation(
        val submit: Submit?,
    )

    /**
     * Only __typename is selected, so a caller can tell which result type the server returned, but
     * no other result field is available.
     */
    data class Submit(
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String =
                "c385310599ab80a61d7bdd29250690a576585c6d7fdad3ed1875617d271fd011"

        val OPERATION_DOCUMENT: String =
                "mutation SubmitGraduation(${'$'}input: AccountGraduationSubmitInput!) { account { graduation { submit(input: ${'$'}input) { __typename } } } }"

        val OPERATION_NAME: String = "SubmitGraduation"
    }
}
