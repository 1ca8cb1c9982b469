/*
 * Describes one GraphQL read that looks up a finished raffle by id and decodes the reply into
 * Data, then DailyGoals, then a nullable FinishedRaffle that pairs the type name with the Raffle
 * fragment fields. The instance holds the two variables: b() writes them out under the names the
 * document declares, and a() supplies the adapter used to read the reply. Callers must handle
 * finishedRaffle being null, because the model allows it.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.FinishedRaffleQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.FinishedRaffleQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Raffle

/**
 * GraphQL query: fetches data for a single finished raffle.
 *
 * Parameters:
 * @param id Raffle ID
 * @param dpr Screen density multiplier (for image selection)
 */
data class FinishedRaffleQuery(        val id: String,        val dpr: Int) : Query<FinishedRaffleQuery.Data> {

    /**
     * GraphQL response structure: root object `dailyGoals`.
     */
    data class Data(
        val dailyGoals: DailyGoals
    ) : Query.Data

    /**
     * Nested object `dailyGoals`, contains [FinishedRaffle].
     */
    data class DailyGoals(
        val finishedRaffle: FinishedRaffle?
    )

    /**
     * Finished raffle: `__typename` and the fields of the [Raffle] fragment.
     */
    data class FinishedRaffle(
        val __typename: String,
        val raffle: Raffle
    )

    /**
     * Returns the same operation name that OPERATION_DOCUMENT declares after `query`, so a rename
     * has to change both.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = FinishedRaffleQuerySelections.dailyGoalsField)
    .build()

    override fun name() = "FinishedRaffle"

    /**
     * Operation id: hash of the query document.
     */
    override fun id() = "50b45d52bc8dca04983b7451bcad5331917767aa591d07a88bba05a9b723c5a8"

    /**
     * Full query text in GraphQL language.
     */
    override fun document() = OPERATION_DOCUMENT

    /**
     * ResponseAdapter is responsible for mapping JSON → Kotlin data classes nested above.
     */
    override fun adapter(): ObjectAdapter<Data> = FinishedRaffleQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes the variables as a key followed by its value, id first and dpr second. The keys must
     * match `$id` and `$dpr` in the document, and both are always written because the document
     * declares both as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * For example, FinishedRaffleQuery("r1", 2) sends dpr 2, and that one value feeds both the 256
     * by 256 prize images and the 640 by 640 userPrize image in the Raffle fragment.
     */
    companion object {
        /**
         * Query document: declares the query with `$id` and `$dpr` parameters and includes the [Raffle] fragment,
         * [DailyGoals] → [FinishedRaffle] (`finishedRaffle(id: $id)`).
         */
        const val OPERATION_DOCUMENT: String = "query FinishedRaffle(${'$'}id: ID!, ${'$'}dpr: Int!) { dailyGoals { finishedRaffle(id: ${'$'}id) { __typename ...Raffle } } }  fragment Raffle on Raffle { id status startTime endTime winnerAnnounceTime name userTicketCount prizes { image(width: _256, height: _256, dpr: ${'$'}dpr) { src } primary name count } userPrize { image(width: _640, height: _640, dpr: ${'$'}dpr) { src } primary name count } }"
    }

}
