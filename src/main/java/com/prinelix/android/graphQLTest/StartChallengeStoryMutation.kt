/*
 * Defines a GraphQL mutation with no variables that calls test.stories.startChallengeStory and
 * selects only __typename. Its fixed text, id and name come from companion constants through d(),
 * c() and name(). a() hands over the response adapter that fills Data, then Test, then Stories,
 * then StartChallengeStory.
 */
package com.prinelix.android.graphQLTest

import com.prinelix.android.graphQLTest.selections.StartChallengeStoryMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQLTest.adapter.StartChallengeStoryMutation_ResponseAdapter

class StartChallengeStoryMutation : Mutation<StartChallengeStoryMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQLTest.type.Mutation.type
    )
    .selections(selections = StartChallengeStoryMutationSelections.__test)
    .build()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation has no variables
    }

    override fun adapter(): ObjectAdapter<Data> = StartChallengeStoryMutation_ResponseAdapter.Data.obj(false)

    /**
     * Equality and hash depend only on the class, so every instance counts as the same operation.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == StartChallengeStoryMutation::class

    override fun hashCode(): Int = StartChallengeStoryMutation::class.hashCode()

    data class Data(
        val test: Test
    ) : Mutation.Data

    data class Test(
        val stories: Stories
    )

    /**
     * startChallengeStory is nullable: a null here means the field itself returned null, while
     * Data, Test and Stories are still present.
     */
    data class Stories(
        val startChallengeStory: StartChallengeStory?
    )

    /**
     * Only __typename is selected, so a non-null result carries nothing beyond the returned type
     * name.
     */
    data class StartChallengeStory(
        val __typename: String
    )

    companion object {
        const val OPERATION_DOCUMENT: String =
                "mutation StartChallengeStory { test { stories { startChallengeStory { __typename } } } }"

        const val OPERATION_ID: String = "da30aa6c7b8d1ebf2dd97fa22172271fdb740444ceb8dabcc726153ec35287be"

        val OPERATION_NAME: String = "StartChallengeStory"
    }
}
