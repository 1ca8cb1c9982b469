/*
 * Describes a GraphQL query with no variables that fetches test.personalQuestionBank, with each
 * entry's id, its status and its nested question id. Its fixed text, id and name come from
 * companion constants through d(), c() and name(). a() supplies the response adapter that builds
 * Data, then Test, then PersonalQuestionBank, then Question.
 */
package com.prinelix.android.graphQLTest

import com.prinelix.android.graphQLTest.selections.PersonalQuestionBankQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQLTest.adapter.PersonalQuestionBankQuery_ResponseAdapter

class PersonalQuestionBankQuery : Query<PersonalQuestionBankQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQLTest.type.Query.type
    )
    .selections(selections = PersonalQuestionBankQuerySelections.__test)
    .build()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation has no variables
    }

    override fun adapter(): ObjectAdapter<Data> = PersonalQuestionBankQuery_ResponseAdapter.Data.obj(false)

    /**
     * The query has no variables, so any two instances are equal and share one hash code, keyed
     * only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == PersonalQuestionBankQuery::class

    override fun hashCode(): Int = PersonalQuestionBankQuery::class.hashCode()

    data class Data(
        val test: Test
    ) : Query.Data

    data class Test(
        val personalQuestionBank: List<PersonalQuestionBank>
    )

    data class Question(
        val id: String
    )

    /**
     * List entries are never null; status and question may each be null.
     */
    data class PersonalQuestionBank(
        val id: String,
        val status: String?,
        val question: Question?
    )

    companion object {
        const val OPERATION_DOCUMENT: String =
                "query PersonalQuestionBank { test { personalQuestionBank { id status question { id } } } }"

        const val OPERATION_ID: String = "644a511f82b4f9afdaaa0f7e9d58f4ac76089f0efadce5d9c6455929ae87de7e"

        val OPERATION_NAME: String = "PersonalQuestionBank"
    }
}
