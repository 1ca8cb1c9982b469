/*
 * Describes one GraphQL mutation that sends an AccountUpdatePreRollInput under the account field
 * and reads back only type names. The class holds the input, and c, d and name return constants
 * from the companion object. b writes that input as the operation's one variable, and a returns
 * the response adapter that builds the nested Data, Account, UpdatePreRoll and
 * OnAccountUpdatePreRollSuccess objects.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdatePreRollMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.UpdatePreRollMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AccountUpdatePreRollInput
import com.prinelix.android.graphQL.type.adapter.AccountUpdatePreRollInput_InputAdapter

data class UpdatePreRollMutation(
    val input: AccountUpdatePreRollInput
) : Mutation<UpdatePreRollMutation.Data> {

    // Operation id.
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation.
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = UpdatePreRollMutationSelections.accountSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key "input" must equal the $input variable declared in OPERATION_DOCUMENT, which the
        // document marks non-null with !, matching the non-nullable input property.
        writer.name("input")
        AccountUpdatePreRollInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // Adapter that reads the response into [Data].
    override fun adapter(): ObjectAdapter<Data> {
        return UpdatePreRollMutation_ResponseAdapter.Data.obj(false)
    }

    companion object {
        const val OPERATION_ID: String =
            "de722428ee15a841effd241e7fec9d9e3046d706e98bd57ff9637b9eda77ffeb"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdatePreRoll(${'$'}input: AccountUpdatePreRollInput!) { account { updatePreRoll(input: ${'$'}input) { __typename ... on AccountUpdatePreRollSuccess { __typename } } } }"

        const val OPERATION_NAME: String = "UpdatePreRoll"
    }

    data class Data(
        val account: Account,
    ) : Mutation.Data

    data class Account(
        val updatePreRoll: UpdatePreRoll?,
    )

    /**
     * A null updatePreRoll means no result came back for the field. When present,
     * onAccountUpdatePreRollSuccess is filled only if __typename is AccountUpdatePreRollSuccess,
     * so a null there means a different result type.
     */
    data class UpdatePreRoll(
        val __typename: String,
        val onAccountUpdatePreRollSuccess: OnAccountUpdatePreRollSuccess?,
    )

    data class OnAccountUpdatePreRollSuccess(
        val __typename: String,
    )
}
