/*
 * Describes one GraphQL mutation that changes profile visibility in the current user's community
 * settings and reads back only a type name. The instance holds the input, and the companion object
 * holds the id, document and name that c, d and name return. b writes the input as the single
 * variable, and a returns the adapter that rebuilds the four nested levels of Data from the
 * response.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdateProfileVisibilityMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.UpdateProfileVisibilityMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput
import com.prinelix.android.graphQL.type.adapter.AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput_InputAdapter

data class UpdateProfileVisibilityMutation(
    val input: AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput
) : Mutation<UpdateProfileVisibilityMutation.Data> {

    // Operation id.
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation.
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = UpdateProfileVisibilityMutationSelections.accountSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key "input" must equal the $input variable in OPERATION_DOCUMENT, or the request's
        // variables will not match the document.
        writer.name("input")
        AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // Adapter that reads the response into [Data].
    override fun adapter(): ObjectAdapter<Data> {
        return UpdateProfileVisibilityMutation_ResponseAdapter.Data.obj(false)
    }

    companion object {
        const val OPERATION_ID: String =
            "b74f056cbde01a502ac4a0580eb91f4539f5170b35a3da77d888a242802eb368"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdateProfileVisibility(${'$'}input: AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput!) { account { currentUser { communitySettings { updateProfileVisibility(input: ${'$'}input) { __typename } } } } }"

        const val OPERATION_NAME: String = "UpdateProfileVisibility"
    }

    /**
     * Data, Account, CurrentUser and CommunitySettings mirror the selection path account →
     * currentUser → communitySettings in OPERATION_DOCUMENT. Only the innermost
     * updateProfileVisibility is nullable, so it is the one level a caller must check for null,
     * and it carries nothing but __typename.
     */
    data class Data(
        val account: Account,
    ) : Mutation.Data

    data class Account(
        val currentUser: CurrentUser,
    )

    data class CurrentUser(
        val communitySettings: CommunitySettings,
    )

    data class CommunitySettings(
        val updateProfileVisibility: UpdateProfileVisibility?,
    )

    data class UpdateProfileVisibility(
        val __typename: String,
    )
}
