/*
 * Builds a GraphQL mutation that sets the expiration of a user's stories and models its minimal
 * reply. The only variable is the input object, which `b` writes under the key `input`. The reply
 * follows home, stories, setUserStoriesExpiration, and selects nothing but `__typename`, so
 * success is shown by the branch type alone.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SetUserStoriesExpirationMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SetUserStoriesExpirationMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.HomeStoriesSetUserStoriesExpirationInput
import com.prinelix.android.graphQL.type.adapter.HomeStoriesSetUserStoriesExpirationInput_InputAdapter

data class SetUserStoriesExpirationMutation(
    val input: HomeStoriesSetUserStoriesExpirationInput
) : Mutation<SetUserStoriesExpirationMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> =
            SetUserStoriesExpirationMutation_ResponseAdapter.Data.obj(false)

    /**
     * The key `input` must match the `$input` variable that QUERY_DOCUMENT declares as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        HomeStoriesSetUserStoriesExpirationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "74586f7177332574f98e9dcbbc1c32f914abe999dd42ba1170bbd86697ca2e09"

    override fun document(): String = QUERY_DOCUMENT

    /**
     * This lower-case name matches the operation name written in QUERY_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = SetUserStoriesExpirationMutationSelections.__root)
    .build()

    override fun name(): String = "setUserStoriesExpiration"

    companion object {
        const val QUERY_DOCUMENT: String =
            "mutation setUserStoriesExpiration(\$input: HomeStoriesSetUserStoriesExpirationInput!) { home { stories { setUserStoriesExpiration(input: \$input) { __typename ... on HomeStoriesSetUserStoriesExpirationSuccess { __typename } } } } }"
    }

    data class Data(
        val home: Home
    ) : Mutation.Data

    data class Home(
        val stories: Stories
    )

    data class Stories(
        val setUserStoriesExpiration: SetUserStoriesExpiration?
    )

    /**
     * The success branch stays null unless the document's `... on
     * HomeStoriesSetUserStoriesExpirationSuccess` selection applies.
     */
    data class SetUserStoriesExpiration(
        val __typename: String,
        val onHomeStoriesSetUserStoriesExpirationSuccess: OnHomeStoriesSetUserStoriesExpirationSuccess?
    )

    /**
     * Carries only `__typename`, because the success branch selects no other field.
     */
    data class OnHomeStoriesSetUserStoriesExpirationSuccess(
        val __typename: String
    )
}
