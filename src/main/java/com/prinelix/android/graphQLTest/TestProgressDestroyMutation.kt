/*
 * Defines a GraphQL mutation with no variables that calls test.progress.destroy and selects only
 * __typename. Its fixed text, id and name flow through d(), c() and name() from the companion. a()
 * gives the adapter that builds Data, then Test, then Progress, then Destroy.
 */
package com.prinelix.android.graphQLTest

import com.prinelix.android.graphQLTest.selections.TestProgressDestroyMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQLTest.adapter.TestProgressDestroyMutation_ResponseAdapter

class TestProgressDestroyMutation : Mutation<TestProgressDestroyMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQLTest.type.Mutation.type
    )
    .selections(selections = TestProgressDestroyMutationSelections.__test)
    .build()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation has no variables
    }

    override fun adapter(): ObjectAdapter<Data> = TestProgressDestroyMutation_ResponseAdapter.Data.obj(false)

    /**
     * Class-only equality: any two instances are interchangeable, for example as map keys.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == TestProgressDestroyMutation::class

    override fun hashCode(): Int = TestProgressDestroyMutation::class.hashCode()

    data class Data(
        val test: Test
    ) : Mutation.Data

    data class Test(
        val progress: Progress
    )

    /**
     * destroy is nullable: a null Destroy under a present Progress means the field itself returned
     * null.
     */
    data class Progress(
        val destroy: Destroy?
    )

    /**
     * Holds only the returned type name; the mutation asks for no other field.
     */
    data class Destroy(
        val __typename: String
    )

    companion object {
        const val OPERATION_DOCUMENT: String =
                "mutation TestProgressDestroy { test { progress { destroy { __typename } } } }"

        const val OPERATION_ID: String = "f74a1f75aea40dd1a401a454e329e85420af65dad37c2270a8e1630467637236"

        val OPERATION_NAME: String = "TestProgressDestroy"
    }
}
